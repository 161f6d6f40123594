/*
 * Holds the views of the item_month_res_layout layout: a ConstraintLayout root with previous and
 * next ImageButtons and a tvMonthName TextView. inflate builds the view tree and passes it to
 * bind, which checks btnArrowNext, btnArrowPrev and tvMonthName in that order before constructing
 * the instance through the private constructor.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ItemMonthResLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnArrowNext;

  @NonNull
  public final ImageButton btnArrowPrev;

  @NonNull
  public final TextView tvMonthName;

  private ItemMonthResLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnArrowNext, @NonNull ImageButton btnArrowPrev,
      @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.btnArrowNext = btnArrowNext;
    this.btnArrowPrev = btnArrowPrev;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthResLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthResLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, which is the
    // view bind expects to search and cast.
    View root = inflater.inflate(R.layout.item_month_res_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthResLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A layout lacking both arrow buttons reports btnArrowNext, because that lookup runs first and
    // the block exits immediately.
    missingId: {
      id = R.id.btnArrowNext;
      ImageButton btnArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowNext == null) {
        break missingId;
      }

      id = R.id.btnArrowPrev;
      ImageButton btnArrowPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowPrev == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // children were found.
      return new ItemMonthResLayoutBinding((ConstraintLayout) rootView, btnArrowNext, btnArrowPrev,
          tvMonthName);
    }
    // Reached only after a break, so id is always one of the three ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
