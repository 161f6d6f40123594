/*
 * Wraps the list_empty_view layout with a RelativeLayout root containing a Button, a CheckBox and
 * a ProgressBar. Instances come from the inflate overloads or from bind directly. Each route
 * resolves the three children by ID, either fully populating the final fields or throwing with the
 * name of the first missing one.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ListEmptyViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, and returned by getRoot with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ProgressBar progressBar3;

  private ListEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull Button button2,
      @NonNull CheckBox checkBox, @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.button2 = button2;
    this.checkBox = checkBox;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the actual attachment happens through addView,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as button2, checkBox, progressBar3. If checkBox is absent, progressBar3 is never
    // looked up and the message names checkBox.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      return new ListEmptyViewBinding((RelativeLayout) rootView, button2, checkBox, progressBar3);
    }
    // The resource name of the ID left in id becomes part of the NullPointerException message, so
    // a bad layout fails here instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
