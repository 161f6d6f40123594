/*
 * Binds the activity_reciters layout, whose root is a ConstraintLayout, to five child views held
 * in public final fields. inflate builds the tree without attaching it and passes the root to
 * bind; bind looks up each view in order and calls the private constructor only if all five are
 * present, otherwise it throws.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityRecitersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recitersRcv;

  /**
   * Private; only bind calls it, after every lookup returned a view, so no field is null.
   */
  private ActivityRecitersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clNativeAd,
      @NonNull TemplateView nativeAd, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recitersRcv) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clNativeAd = clNativeAd;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.recitersRcv = recitersRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecitersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecitersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; the parent, if given,
    // only supplies layout parameters, and attaching happens by hand below with a non-null parent
    // required.
    View root = inflater.inflate(R.layout.activity_reciters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecitersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return, so id then holds the first missing view; for
    // example if progressBar is absent, id is R.id.progressBar and recitersRcv is never searched.
    missingId: {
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

      // The layout id native_ad becomes the field nativeAd; the exception text uses the layout's
      // name, native_ad.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recitersRcv;
      RecyclerView recitersRcv = ViewBindings.findChildViewById(rootView, id);
      if (recitersRcv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; anything else throws ClassCastException here, after
      // all five lookups.
      return new ActivityRecitersBinding((ConstraintLayout) rootView, bannerContainer, clNativeAd,
          nativeAd, progressBar, recitersRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
