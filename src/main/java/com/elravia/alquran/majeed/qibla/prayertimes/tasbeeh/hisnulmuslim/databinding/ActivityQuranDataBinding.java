/*
 * Binds the activity_quran_data layout: a RelativeLayout root and seventeen views found below it
 * by id, each kept in a public final field so callers reach them without their own findViewById
 * calls. The path runs through inflate, which builds the view tree, then bind, which looks up
 * every view in a fixed order, then the private constructor, which only stores references. bind
 * can also be called on its own with a tree inflated elsewhere. If any one view is absent, bind
 * throws instead of returning, so any binding that exists has every field set.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import me.relex.circleindicator.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class ActivityQuranDataBinding implements ViewBinding {
  /**
   * The same object bind received, stored as its RelativeLayout type; it is exposed only through
   * getRoot, and the other fields all sit somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final MaterialButton btndownloadinbg;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageCarousel carousel4;

  @NonNull
  public final CircularProgressBar circularprogressBar;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final CircleIndicator2 customIndicator;

  @NonNull
  public final TextView downloadInformation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDownloaded;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ProgressBar progressBarSimple;

  @NonNull
  public final TextView tvQuran;

  @NonNull
  public final TextView tvQuranDesc;

  @NonNull
  public final TextView tvTesting;

  @NonNull
  public final TextView tvdownloadPercent;

  private ActivityQuranDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull MaterialButton btndownloadinbg,
      @NonNull MaterialButton button, @NonNull ImageCarousel carousel4,
      @NonNull CircularProgressBar circularprogressBar, @NonNull ConstraintLayout clNativeAd,
      @NonNull CircleIndicator2 customIndicator, @NonNull TextView downloadInformation,
      @NonNull ImageView imageView, @NonNull ImageView imageViewDownloaded,
      @NonNull ImageView ivDownload, @NonNull TemplateView nativeAd,
      @NonNull ProgressBar progressBarSimple, @NonNull TextView tvQuran,
      @NonNull TextView tvQuranDesc, @NonNull TextView tvTesting,
      @NonNull TextView tvdownloadPercent) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btndownloadinbg = btndownloadinbg;
    this.button = button;
    this.carousel4 = carousel4;
    this.circularprogressBar = circularprogressBar;
    this.clNativeAd = clNativeAd;
    this.customIndicator = customIndicator;
    this.downloadInformation = downloadInformation;
    this.imageView = imageView;
    this.imageViewDownloaded = imageViewDownloaded;
    this.ivDownload = ivDownload;
    this.nativeAd = nativeAd;
    this.progressBarSimple = progressBarSimple;
    this.tvQuran = tvQuran;
    this.tvQuranDesc = tvQuranDesc;
    this.tvTesting = tvTesting;
    this.tvdownloadPercent = tvdownloadPercent;
  }

  /**
   * Returns the root with its concrete RelativeLayout type instead of plain View, which the
   * ViewBinding interface permits as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not turned into layout
    // parameters at inflation time; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can build matching layout parameters, but
    // attaching is always false here: with true, inflate would return the parent rather than this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_quran_data, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with bannerContainer present but
      // btndownloadinbg absent, id holds R.id.btndownloadinbg when the block is left, and later
      // views are not searched.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btndownloadinbg;
      MaterialButton btndownloadinbg = ViewBindings.findChildViewById(rootView, id);
      if (btndownloadinbg == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.carousel4;
      ImageCarousel carousel4 = ViewBindings.findChildViewById(rootView, id);
      if (carousel4 == null) {
        break missingId;
      }

      id = R.id.circularprogressBar;
      CircularProgressBar circularprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularprogressBar == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      // The id in the layout is custom_indicator while the field is customIndicator; the error
      // message uses the resource name, so it shows the underscore form.
      id = R.id.custom_indicator;
      CircleIndicator2 customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.downloadInformation;
      TextView downloadInformation = ViewBindings.findChildViewById(rootView, id);
      if (downloadInformation == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDownloaded;
      ImageView imageViewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloaded == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progressBarSimple;
      ProgressBar progressBarSimple = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSimple == null) {
        break missingId;
      }

      id = R.id.tvQuran;
      TextView tvQuran = ViewBindings.findChildViewById(rootView, id);
      if (tvQuran == null) {
        break missingId;
      }

      id = R.id.tvQuranDesc;
      TextView tvQuranDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuranDesc == null) {
        break missingId;
      }

      id = R.id.tvTesting;
      TextView tvTesting = ViewBindings.findChildViewById(rootView, id);
      if (tvTesting == null) {
        break missingId;
      }

      id = R.id.tvdownloadPercent;
      TextView tvdownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvdownloadPercent == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The cast runs last, so a root that
      // is not a RelativeLayout throws ClassCastException only after every child was found.
      return new ActivityQuranDataBinding((RelativeLayout) rootView, bannerContainer, btndownloadinbg,
          button, carousel4, circularprogressBar, clNativeAd, customIndicator, downloadInformation,
          imageView, imageViewDownloaded, ivDownload, nativeAd, progressBarSimple, tvQuran,
          tvQuranDesc, tvTesting, tvdownloadPercent);
    }
    // Only reached by a break, so id is the one that failed; getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
