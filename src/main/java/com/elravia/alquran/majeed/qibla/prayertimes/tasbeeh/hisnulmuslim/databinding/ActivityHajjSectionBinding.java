/*
 * Binds the activity_hajj_section layout to fourteen required child views and its root, for use
 * through typed fields. The inflate overloads create the view tree and defer to bind; bind
 * resolves each id in field order and gives up at the first absent one with an exception naming
 * it, otherwise building the binding through the private constructor.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

/**
 * Holds references only; it keeps no state beyond the views found in bind, and the final fields
 * cannot be replaced after construction.
 */
public final class ActivityHajjSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clHajj;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ConstraintLayout clPlacesMadina;

  @NonNull
  public final ConstraintLayout clPlacesMakkah;

  @NonNull
  public final ConstraintLayout clQibla;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUmrah;

  @NonNull
  public final ImageView ivhajj;

  @NonNull
  public final ImageView ivmadina;

  @NonNull
  public final ImageView ivmakkah;

  @NonNull
  public final ImageView ivqibla;

  @NonNull
  public final ImageView ivumrah;

  /**
   * Fifteen arguments in the same order as bind finds them, apart from rootView first; swapping
   * two of like type, such as clQibla and clToolbar, would compile but wire the wrong views.
   */
  private ActivityHajjSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clHajj,
      @NonNull ConstraintLayout clNativeAd, @NonNull ConstraintLayout clPlacesMadina,
      @NonNull ConstraintLayout clPlacesMakkah, @NonNull ConstraintLayout clQibla,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clUmrah,
      @NonNull ImageView ivhajj, @NonNull ImageView ivmadina, @NonNull ImageView ivmakkah,
      @NonNull ImageView ivqibla, @NonNull ImageView ivumrah) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.clHajj = clHajj;
    this.clNativeAd = clNativeAd;
    this.clPlacesMadina = clPlacesMadina;
    this.clPlacesMakkah = clPlacesMakkah;
    this.clQibla = clQibla;
    this.clToolbar = clToolbar;
    this.clUmrah = clUmrah;
    this.ivhajj = ivhajj;
    this.ivmadina = ivmadina;
    this.ivmakkah = ivmakkah;
    this.ivqibla = ivqibla;
    this.ivumrah = ivumrah;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHajjSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise addView is called on it
   * after inflation finishes.
   */
  @NonNull
  public static ActivityHajjSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hajj_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose tree contains all fourteen ids; each lookup
   * updates id first so the error path can name the failing one.
   */
  @NonNull
  public static ActivityHajjSectionBinding bind(@NonNull View rootView) {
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

      // The resource id is spelled cl_hajj while the field is clHajj; renaming the id in the
      // layout means changing this line too, or it no longer compiles.
      id = R.id.cl_hajj;
      ConstraintLayout clHajj = ViewBindings.findChildViewById(rootView, id);
      if (clHajj == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.cl_places_madina;
      ConstraintLayout clPlacesMadina = ViewBindings.findChildViewById(rootView, id);
      if (clPlacesMadina == null) {
        break missingId;
      }

      id = R.id.cl_places_makkah;
      ConstraintLayout clPlacesMakkah = ViewBindings.findChildViewById(rootView, id);
      if (clPlacesMakkah == null) {
        break missingId;
      }

      id = R.id.cl_qibla;
      ConstraintLayout clQibla = ViewBindings.findChildViewById(rootView, id);
      if (clQibla == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Spelled cl_Umrah, with a capital U, unlike the other cl_ ids here; the lookup must use
      // that exact spelling to compile.
      id = R.id.cl_Umrah;
      ConstraintLayout clUmrah = ViewBindings.findChildViewById(rootView, id);
      if (clUmrah == null) {
        break missingId;
      }

      id = R.id.ivhajj;
      ImageView ivhajj = ViewBindings.findChildViewById(rootView, id);
      if (ivhajj == null) {
        break missingId;
      }

      id = R.id.ivmadina;
      ImageView ivmadina = ViewBindings.findChildViewById(rootView, id);
      if (ivmadina == null) {
        break missingId;
      }

      id = R.id.ivmakkah;
      ImageView ivmakkah = ViewBindings.findChildViewById(rootView, id);
      if (ivmakkah == null) {
        break missingId;
      }

      id = R.id.ivqibla;
      ImageView ivqibla = ViewBindings.findChildViewById(rootView, id);
      if (ivqibla == null) {
        break missingId;
      }

      // Last lookup: if ivumrah alone is missing, all earlier views have been found but nothing is
      // kept, and the exception names ivumrah.
      id = R.id.ivumrah;
      ImageView ivumrah = ViewBindings.findChildViewById(rootView, id);
      if (ivumrah == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast of rootView here can still throw
      // ClassCastException.
      return new ActivityHajjSectionBinding((ConstraintLayout) rootView, backBtn, bannerContainer,
          clHajj, clNativeAd, clPlacesMadina, clPlacesMakkah, clQibla, clToolbar, clUmrah, ivhajj,
          ivmadina, ivmakkah, ivqibla, ivumrah);
    }
    // Resources.getResourceName gives the id's full package:type/entry name, used as the message
    // suffix of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
