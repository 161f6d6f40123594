/*
 * Wraps the itemviewtasbehselect layout, exposing a nested ConstraintLayout and a TextView next to
 * the root view. Inflation goes through bind, which checks the two IDs in order and throws on the
 * first one absent, so a returned instance always has both fields set.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ItemviewtasbehselectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view found by R.id.clzikar, distinct from the root ConstraintLayout held in
   * rootView, even though both share a type.
   */
  @NonNull
  public final ConstraintLayout clzikar;

  @NonNull
  public final TextView tvZikar;

  private ItemviewtasbehselectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clzikar, @NonNull TextView tvZikar) {
    this.rootView = rootView;
    this.clzikar = clzikar;
    this.tvZikar = tvZikar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewtasbehselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewtasbehselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the addView call below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.itemviewtasbehselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewtasbehselectBinding bind(@NonNull View rootView) {
    int id;
    // clzikar is checked before tvZikar. If both are absent, the exception names clzikar, because
    // the break leaves id at that value.
    missingId: {
      id = R.id.clzikar;
      ConstraintLayout clzikar = ViewBindings.findChildViewById(rootView, id);
      if (clzikar == null) {
        break missingId;
      }

      id = R.id.tvZikar;
      TextView tvZikar = ViewBindings.findChildViewById(rootView, id);
      if (tvZikar == null) {
        break missingId;
      }

      return new ItemviewtasbehselectBinding((ConstraintLayout) rootView, clzikar, tvZikar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
