/*
 * Turns the activity_dua_group layout into one object whose fields are its required views, so
 * callers use typed references instead of their own id lookups. Both inflate methods end in bind,
 * which can also be called on a root inflated elsewhere. bind checks each required child in a
 * fixed order, stops at the first absent one and throws an exception naming it; otherwise the
 * private constructor receives every view, so no field of a built instance is null.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityDuaGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ListView duaListView;

  /**
   * A nested binding, not a view: bind passes the found my_action_bar child to
   * ToolbarBinding.bind, which checks that subtree itself.
   */
  @NonNull
  public final ToolbarBinding myActionBar;

  @NonNull
  public final TemplateView nativeAd;

  /**
   * Refers to the same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootDuaGroup;

  @NonNull
  public final View viewToolbarShadow;

  private ActivityDuaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clNativeAd,
      @NonNull ListView duaListView, @NonNull ToolbarBinding myActionBar,
      @NonNull TemplateView nativeAd, @NonNull ConstraintLayout rootDuaGroup,
      @NonNull View viewToolbarShadow) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clNativeAd = clNativeAd;
    this.duaListView = duaListView;
    this.myActionBar = myActionBar;
    this.nativeAd = nativeAd;
    this.rootDuaGroup = rootDuaGroup;
    this.viewToolbarShadow = viewToolbarShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params; attaching is done
   * afterwards by addView, so attachToParent true needs a non-null parent or a
   * NullPointerException follows.
   */
  @NonNull
  public static ActivityDuaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dua_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaGroupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips straight to the throw below, with id still holding the id
    // just tried; if clNativeAd is absent, id is R.id.clNativeAd and the message names that view.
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

      id = R.id.duaListView;
      ListView duaListView = ViewBindings.findChildViewById(rootView, id);
      if (duaListView == null) {
        break missingId;
      }

      id = R.id.my_action_bar;
      View myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }
      ToolbarBinding binding_myActionBar = ToolbarBinding.bind(myActionBar);

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout rootDuaGroup = (ConstraintLayout) rootView;

      id = R.id.view_toolbar_shadow;
      View viewToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarShadow == null) {
        break missingId;
      }

      return new ActivityDuaGroupBinding((ConstraintLayout) rootView, bannerContainer,
          clNativeAd, duaListView, binding_myActionBar, nativeAd, rootDuaGroup, viewToolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
