/*
 * Gives typed access to the seven views of R.layout.activity_translation_read_second. It has the
 * same fields, types and lookup order as ActivityTranslationReadBinding but inflates a different
 * layout, so each layout must declare all seven ids with matching view classes. The inflate
 * overloads end in bind, which throws on the first missing view and otherwise returns a binding
 * whose fields are all non-null, with a ConstraintLayout as root.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom.LockableViewPager;

public final class ActivityTranslationReadSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RelativeLayout rlToolbarContainer;

  @NonNull
  public final Spinner sTafaseer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Cast from the view under R.id.vp_container. The layout must declare the app's
   * LockableViewPager there or bind fails with ClassCastException.
   */
  @NonNull
  public final LockableViewPager vpContainer;

  /**
   * Private, so only bind creates instances, once every reference has passed its null check. Each
   * argument is stored in the field of the same name.
   */
  private ActivityTranslationReadSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull RelativeLayout rlToolbarContainer, @NonNull Spinner sTafaseer,
      @NonNull Toolbar toolbar, @NonNull LockableViewPager vpContainer) {
    this.rootView = rootView;
    this.back = back;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rlToolbarContainer = rlToolbarContainer;
    this.sTafaseer = sTafaseer;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationReadSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so a non-null parent only supplies layout params and addView
   * does the attaching. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityTranslationReadSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translation_read_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is found below rootView with ViewBindings.findChildViewById and cast to its declared
   * type. Because id is reassigned before every lookup, it names the missing view when a check
   * breaks out.
   */
  @NonNull
  public static ActivityTranslationReadSecondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      // Underscored ids map to camelCase fields: rl_toolbar_container becomes rlToolbarContainer,
      // s_tafaseer becomes sTafaseer and vp_container becomes vpContainer, the same ids used by
      // the first read layout.
      id = R.id.rl_toolbar_container;
      RelativeLayout rlToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarContainer == null) {
        break missingId;
      }

      id = R.id.s_tafaseer;
      Spinner sTafaseer = ViewBindings.findChildViewById(rootView, id);
      if (sTafaseer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_container;
      LockableViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. rootView must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityTranslationReadSecondBinding((ConstraintLayout) rootView, back, ivNext,
          ivPrevious, rlToolbarContainer, sTafaseer, toolbar, vpContainer);
    }
    // getResourceName gives the failed id in package:type/entry form. A missing ivNext, for
    // example, is reported as "Missing required view with ID: <package>:id/ivNext" in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
