/*
 * Gives typed access to the views of the R.layout.activity_tasbeeh layout, so callers can use each
 * widget without looking up its id themselves. Both inflate overloads inflate that layout and hand
 * its root to bind, and callers can also pass a root they inflated themselves straight to bind.
 * bind looks up 21 views in a fixed order and throws on the first one it cannot find, so any
 * binding it returns holds a non-null reference in every field. The root must be a
 * ConstraintLayout, and all fields are final and set once by the private constructor.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityTasbeehBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot. bind fills it by casting the view
   * it was given, so it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView buttonIncr;

  @NonNull
  public final ConstraintLayout clAyatoftheday;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final TextView hundred;

  @NonNull
  public final ShapeableImageView ivChangeTasbeeh;

  @NonNull
  public final ShapeableImageView ivTasbeehMain;

  @NonNull
  public final ShapeableImageView ivTasbeehbtncount;

  @NonNull
  public final ShapeableImageView ivTasbeehbtnreset;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reset;

  /**
   * A RelativeLayout found by R.id.root_layout below the root. It is a different view from
   * rootView, which is the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textviewtotl;

  @NonNull
  public final TextView thirtythree;

  @NonNull
  public final TextView tvSelectedTasbeeh;

  /**
   * viewCountEnd and viewCountStart are bound as plain View, so only View methods can be called on
   * them without a further cast.
   */
  @NonNull
  public final View viewCountEnd;

  @NonNull
  public final View viewCountStart;

  /**
   * Private, so instances come only from bind, and only after every reference has been checked for
   * null. It stores each argument in the field of the same name.
   */
  private ActivityTasbeehBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout bannerContainer, @NonNull TextView buttonIncr,
      @NonNull ConstraintLayout clAyatoftheday, @NonNull ConstraintLayout clNativeAd,
      @NonNull TextView hundred, @NonNull ShapeableImageView ivChangeTasbeeh,
      @NonNull ShapeableImageView ivTasbeehMain, @NonNull ShapeableImageView ivTasbeehbtncount,
      @NonNull ShapeableImageView ivTasbeehbtnreset, @NonNull LinearLayout linearLayout3,
      @NonNull TemplateView nativeAd, @NonNull ProgressBar progressBar, @NonNull TextView reset,
      @NonNull RelativeLayout rootLayout, @NonNull TextView textViewProgress,
      @NonNull TextView textviewtotl, @NonNull TextView thirtythree,
      @NonNull TextView tvSelectedTasbeeh, @NonNull View viewCountEnd,
      @NonNull View viewCountStart) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.buttonIncr = buttonIncr;
    this.clAyatoftheday = clAyatoftheday;
    this.clNativeAd = clNativeAd;
    this.hundred = hundred;
    this.ivChangeTasbeeh = ivChangeTasbeeh;
    this.ivTasbeehMain = ivTasbeehMain;
    this.ivTasbeehbtncount = ivTasbeehbtncount;
    this.ivTasbeehbtnreset = ivTasbeehbtnreset;
    this.linearLayout3 = linearLayout3;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.reset = reset;
    this.rootLayout = rootLayout;
    this.textViewProgress = textViewProgress;
    this.textviewtotl = textviewtotl;
    this.thirtythree = thirtythree;
    this.tvSelectedTasbeeh = tvSelectedTasbeeh;
    this.viewCountEnd = viewCountEnd;
    this.viewCountStart = viewCountStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is not
   * attached. The caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityTasbeehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout params. Attaching happens afterwards through addView, which keeps the returned root as
   * the layout root and not the parent. parent must be non-null whenever attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityTasbeehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tasbeeh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView. Its
   * generic result is cast to the declared local type, so a view that has the right id but the
   * wrong class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityTasbeehBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The label exists only for the break statements. Java keeps labels apart from variables, so
    // the String with the same name after the block does not clash with it.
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

      // Field names drop the underscores of their ids: buttonIncr comes from R.id.button_incr and
      // nativeAd from R.id.native_ad. Search by the id when matching a field to the XML.
      id = R.id.button_incr;
      TextView buttonIncr = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncr == null) {
        break missingId;
      }

      id = R.id.clAyatoftheday;
      ConstraintLayout clAyatoftheday = ViewBindings.findChildViewById(rootView, id);
      if (clAyatoftheday == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.hundred;
      TextView hundred = ViewBindings.findChildViewById(rootView, id);
      if (hundred == null) {
        break missingId;
      }

      id = R.id.ivChangeTasbeeh;
      ShapeableImageView ivChangeTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTasbeeh == null) {
        break missingId;
      }

      id = R.id.ivTasbeehMain;
      ShapeableImageView ivTasbeehMain = ViewBindings.findChildViewById(rootView, id);
      if (ivTasbeehMain == null) {
        break missingId;
      }

      id = R.id.ivTasbeehbtncount;
      ShapeableImageView ivTasbeehbtncount = ViewBindings.findChildViewById(rootView, id);
      if (ivTasbeehbtncount == null) {
        break missingId;
      }

      id = R.id.ivTasbeehbtnreset;
      ShapeableImageView ivTasbeehbtnreset = ViewBindings.findChildViewById(rootView, id);
      if (ivTasbeehbtnreset == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_view_progress;
      TextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textviewtotl;
      TextView textviewtotl = ViewBindings.findChildViewById(rootView, id);
      if (textviewtotl == null) {
        break missingId;
      }

      id = R.id.thirtythree;
      TextView thirtythree = ViewBindings.findChildViewById(rootView, id);
      if (thirtythree == null) {
        break missingId;
      }

      id = R.id.tvSelectedTasbeeh;
      TextView tvSelectedTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTasbeeh == null) {
        break missingId;
      }

      id = R.id.viewCountEnd;
      View viewCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewCountEnd == null) {
        break missingId;
      }

      id = R.id.viewCountStart;
      View viewCountStart = ViewBindings.findChildViewById(rootView, id);
      if (viewCountStart == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The cast requires the given root to be a
      // ConstraintLayout; any other type throws ClassCastException here, after the child checks
      // have passed.
      return new ActivityTasbeehBinding((ConstraintLayout) rootView, backBtn, bannerContainer,
          buttonIncr, clAyatoftheday, clNativeAd, hundred, ivChangeTasbeeh, ivTasbeehMain,
          ivTasbeehbtncount, ivTasbeehbtnreset, linearLayout3, nativeAd, progressBar, reset,
          rootLayout, textViewProgress, textviewtotl, thirtythree, tvSelectedTasbeeh, viewCountEnd,
          viewCountStart);
    }
    // getResourceName turns the numeric id into package:type/entry form. A missing backBtn
    // therefore yields "Missing required view with ID: <package>:id/backBtn", thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
