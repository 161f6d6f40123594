/*
 * Binds the activity_guide_steps layout to ten required child views and its root. Both inflate
 * overloads produce the view tree and pass it to bind; bind can also take a root already inflated
 * elsewhere, as long as the same ids sit beneath it. Lookups run in the order of the fields, the
 * first one that returns null ends the search with an exception naming its id, and only a full set
 * of views reaches the private constructor.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityGuideStepsBinding implements ViewBinding {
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
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvDayNumberDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every argument has been found, so each public field is
   * assigned exactly once and is non-null.
   */
  private ActivityGuideStepsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clNativeAd,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivStep,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDayName, @NonNull TextView tvDayNumberDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.clNativeAd = clNativeAd;
    this.clToolbar = clToolbar;
    this.ivStep = ivStep;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.tvDayName = tvDayName;
    this.tvDayNumberDesc = tvDayNumberDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityGuideStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching, if asked for, is done next with addView, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_guide_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideStepsBinding bind(@NonNull View rootView) {
    int id;
    // Every block below sets id before searching, so when, say, ivStep is absent the break leaves
    // id equal to R.id.ivStep and the message names ivStep rather than an earlier view.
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

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // The type parameter of findChildViewById is inferred from the declared local, so a view
      // with this id that is not a LinearLayout throws ClassCastException here instead of reaching
      // the missing-view path.
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvDayNumberDesc;
      TextView tvDayNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGuideStepsBinding((ConstraintLayout) rootView, backBtn, bannerContainer,
          clNativeAd, clToolbar, ivStep, parentLayout, progressBar, tvDayName, tvDayNumberDesc,
          tvTitle);
    }
    // Reached only by a break; getResourceName converts the stored id to its resource name, and
    // the NullPointerException carries that name to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
