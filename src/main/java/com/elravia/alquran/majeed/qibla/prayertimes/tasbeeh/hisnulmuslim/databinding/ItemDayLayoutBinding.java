/*
 * Binds the item_day_layout layout, whose FrameLayout root contains a dayTextView. bind looks up
 * only dayTextView; rootLayout is not searched for but is the root itself, cast to FrameLayout.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ItemDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayTextView;

  /**
   * Aliases rootView, so changes made through rootLayout affect the same view that getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ItemDayLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView dayTextView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since the lookup only examines views
      // below rootView; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ItemDayLayoutBinding((FrameLayout) rootView, dayTextView, rootLayout);
    }
    // Only the dayTextView lookup can lead here, so this message always names R.id.dayTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
