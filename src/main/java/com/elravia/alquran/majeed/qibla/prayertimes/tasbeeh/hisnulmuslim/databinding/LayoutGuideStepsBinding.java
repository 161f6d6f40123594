/*
 * Binds the layout_guide_steps layout, whose LinearLayout root holds another LinearLayout and two
 * TextViews. The inflate overloads create the view and hand it to bind. bind resolves the three
 * children by ID in order and builds the holder only if all are present. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class LayoutGuideStepsBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed to match the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by R.id.detailsLayout; it is not the root, even though both fields
   * share a type.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private LayoutGuideStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params derive from it, and leaves attaching to the
    // conditional addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideStepsBinding bind(@NonNull View rootView) {
    // Lookup order is detailsLayout, subtitleTextView, titleTextView. If only the two TextViews
    // are missing, the error names subtitleTextView, since id is left there when the block is
    // exited.
    int id;
    missingId: {
      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every child is non-null here, and the root must be a LinearLayout for the cast to hold.
      return new LayoutGuideStepsBinding((LinearLayout) rootView, detailsLayout, subtitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
