/*
 * Gives typed access to the seven views of R.layout.activity_translation_read: three ImageViews, a
 * RelativeLayout, a Spinner, a Toolbar and a LockableViewPager. The inflate overloads inflate the
 * layout and pass its root to bind, which can also be called directly on an existing root. bind
 * checks each view in a fixed order and throws on the first one absent, so a returned binding has
 * all fields non-null, and the root must be a ConstraintLayout.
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

public final class ActivityTranslationReadBinding implements ViewBinding {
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
   * LockableViewPager comes from the app's own ui.Custom package. The view under R.id.vp_container
   * is cast to it, so the XML must declare that class or bind throws ClassCastException.
   */
  @NonNull
  public final LockableViewPager vpContainer;

  /**
   * Private, so only bind creates instances, after all seven references have passed their null
   * checks.
   */
  private ActivityTranslationReadBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTranslationReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root to parent only when attachToParent is
   * true. parent must be non-null in that case, because addView is called on it.
   */
  @NonNull
  public static ActivityTranslationReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translation_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, and each
   * result is cast to its declared type. id is set before every lookup, so after a break it
   * identifies the missing view.
   */
  @NonNull
  public static ActivityTranslationReadBinding bind(@NonNull View rootView) {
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
      // s_tafaseer becomes sTafaseer and vp_container becomes vpContainer.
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

      // Reached only when all seven views were found. The cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityTranslationReadBinding((ConstraintLayout) rootView, back, ivNext,
          ivPrevious, rlToolbarContainer, sTafaseer, toolbar, vpContainer);
    }
    // The failed id is turned into its package:type/entry name. A missing toolbar, for example,
    // gives "Missing required view with ID: <package>:id/toolbar" as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
