/*
 * Binds the activity_famous_places layout to seven public view fields plus the root. Callers
 * obtain an instance from an inflate method or from bind; inflate only creates the view tree and
 * then defers to bind, which resolves each required id under the root and fails with an exception
 * naming the first one not found. Because instances come only from bind, all fields are set once
 * and never null.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityFamousPlacesBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvPlaces;

  @NonNull
  public final TextView tvGuideTitle;

  private ActivityFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout bannerContainer,
      @NonNull ConstraintLayout clNativeAd, @NonNull ConstraintLayout clToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvPlaces,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.clNativeAd = clNativeAd;
    this.clToolbar = clToolbar;
    this.progressBar = progressBar;
    this.rcvPlaces = rcvPlaces;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater does not build
   * layout params for the root from its layout attributes.
   */
  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the seven required ids; the lookups run in field order, so
   * if both progressBar and rcvPlaces are missing only progressBar is reported.
   */
  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvPlaces;
      RecyclerView rcvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaces == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point; the cast of rootView is the only remaining step
      // that can fail.
      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, backBtn, bannerContainer,
          clNativeAd, clToolbar, progressBar, rcvPlaces, tvGuideTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, which
    // is why the failing id had to be kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
