/*
 * Binds the itemview_places layout to a holder with the same four child IDs and field names as the
 * guide item binding, but it inflates a different layout resource. The inflate overloads produce
 * the view and delegate to bind. bind resolves every required child in a fixed order and either
 * returns a fully populated instance or throws naming the first absent ID.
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

public final class ItemviewPlacesBinding implements ViewBinding {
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

  private ItemviewPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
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
  public static ItemviewPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPlacesBinding bind(@NonNull View rootView) {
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

      // The root must be a ConstraintLayout for this cast to succeed. The children are then stored
      // as final fields and never re-resolved.
      return new ItemviewPlacesBinding((ConstraintLayout) rootView, ivGuide, normal, tvDay,
          tvDayDesc);
    }
    // getResourceName turns the integer left in id into its full package:type/entry name for the
    // message. Throwing here, rather than returning null, means no caller ever receives a binding
    // with an unset field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
