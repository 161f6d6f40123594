/*
 * Binds the loaction_settings_dialog layout, a RelativeLayout root holding an ImageView, a
 * TextView and a LinearLayout. Either inflate overload creates the view and passes it to bind.
 * bind looks up the three children in order and builds the holder only if each is found. When one
 * is absent, it throws with that ID's resource name.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class LoactionSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView notnow;

  @NonNull
  public final LinearLayout toprow;

  private LoactionSettingsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cross,
      @NonNull TextView notnow, @NonNull LinearLayout toprow) {
    this.rootView = rootView;
    this.cross = cross;
    this.notnow = notnow;
    this.toprow = toprow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoactionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoactionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-derived layout
    // params while keeping attachment under the flag below. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.loaction_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoactionSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, with cross found but notnow missing, the
    // break leaves id as R.id.notnow, and toprow is never searched.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.notnow;
      TextView notnow = ViewBindings.findChildViewById(rootView, id);
      if (notnow == null) {
        break missingId;
      }

      id = R.id.toprow;
      LinearLayout toprow = ViewBindings.findChildViewById(rootView, id);
      if (toprow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws a
      // ClassCastException here.
      return new LoactionSettingsDialogBinding((RelativeLayout) rootView, cross, notnow, toprow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
