/*
 * Binds the map_fragment layout, a ConstraintLayout root with a ProgressBar, a TextView and a
 * LinearLayout. The inflate overloads produce the view and route it through bind. bind finds each
 * child by ID in declaration order and returns a holder whose final fields are all non-null. If
 * any lookup comes back empty, it throws, naming that ID.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.progressBar and set once in the constructor, like the other public fields.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tryBtn;

  @NonNull
  public final LinearLayout tryLayout;

  private MapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tryBtn, @NonNull LinearLayout tryLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tryBtn = tryBtn;
    this.tryLayout = tryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching happens through addView when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout IDs here use underscores, try_btn and try_layout, while the fields use
      // camelCase: tryBtn and tryLayout. Renaming the XML ID changes the R.id constant this line
      // uses.
      id = R.id.try_btn;
      TextView tryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryBtn == null) {
        break missingId;
      }

      id = R.id.try_layout;
      LinearLayout tryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast fails with a
      // ClassCastException.
      return new MapFragmentBinding((ConstraintLayout) rootView, progressBar, tryBtn, tryLayout);
    }
    // Converts the integer left in id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
