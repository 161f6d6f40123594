/*
 * Gives typed access to the four named children of the itemview_guide layout, so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by ID and builds the immutable holder, and it can also be called on a view inflated
 * elsewhere. If the layout lacks any of the four IDs, bind throws instead of returning a partial
 * binding.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ItemviewGuideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast in bind, so a layout whose root is not
   * a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout normal;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDesc;

  private ItemviewGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout normal, @NonNull TextView tvDay, @NonNull TextView tvDayDesc) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.normal = normal;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Passing false
    // defers attaching, so addView runs only when asked. With attachToParent true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.itemview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGuideBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id still holds that first missing view. For example, if ivGuide and normal resolve but tvDay
    // does not, the message names R.id.tvDay and tvDayDesc is never searched.
    int id;
    missingId: {
      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.normal;
      RelativeLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      return new ItemviewGuideBinding((ConstraintLayout) rootView, ivGuide, normal, tvDay,
          tvDayDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
