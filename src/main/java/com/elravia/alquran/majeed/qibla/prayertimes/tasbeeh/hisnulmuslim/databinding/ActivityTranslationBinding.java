/*
 * Gives typed access to the views of R.layout.activity_translation through final fields. The
 * inflate overloads inflate that layout and pass its root to bind, and callers may also call bind
 * on a root they inflated themselves. bind looks up 15 views in a fixed order and throws on the
 * first missing one, so a returned binding never holds a null field. The root itself must be a
 * ConstraintLayout.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityTranslationBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout availableTab;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageButton cancelDownload;

  @NonNull
  public final ConstraintLayout clNativeAd;

  /**
   * downloadProgress and progressBar are two separate ProgressBar widgets, found under
   * R.id.downloadProgress and R.id.progressBar, so they cannot be swapped for one another.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final LinearLayout downloadView;

  @NonNull
  public final LinearLayout downloadedTab;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View scndTabUnderline;

  @NonNull
  public final TextView tfseerTabTv;

  /**
   * The binding only finds this RecyclerView and configures nothing on it. The caller must give it
   * an adapter and a layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView translationRcv;

  @NonNull
  public final LinearLayout translationTab;

  @NonNull
  public final TextView transtabTv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so only bind creates instances, and it does so after checking that every argument is
   * non-null. It stores each argument in the field of the same name.
   */
  private ActivityTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableTab, @NonNull FrameLayout bannerContainer,
      @NonNull ImageButton cancelDownload, @NonNull ConstraintLayout clNativeAd,
      @NonNull ProgressBar downloadProgress, @NonNull LinearLayout downloadView,
      @NonNull LinearLayout downloadedTab, @NonNull TemplateView nativeAd,
      @NonNull ProgressBar progressBar, @NonNull View scndTabUnderline,
      @NonNull TextView tfseerTabTv, @NonNull RecyclerView translationRcv,
      @NonNull LinearLayout translationTab, @NonNull TextView transtabTv,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.availableTab = availableTab;
    this.bannerContainer = bannerContainer;
    this.cancelDownload = cancelDownload;
    this.clNativeAd = clNativeAd;
    this.downloadProgress = downloadProgress;
    this.downloadView = downloadView;
    this.downloadedTab = downloadedTab;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.scndTabUnderline = scndTabUnderline;
    this.tfseerTabTv = tfseerTabTv;
    this.translationRcv = translationRcv;
    this.translationTab = translationTab;
    this.transtabTv = transtabTv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a given parent only supplies layout params;
   * addView then attaches the root when asked. parent must not be null if attachToParent is true.
   */
  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView through ViewBindings.findChildViewById and casts the
   * result to the declared local type. A view with the right id but another class therefore fails
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityTranslationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.availableTab;
      LinearLayout availableTab = ViewBindings.findChildViewById(rootView, id);
      if (availableTab == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Ids with underscores map to camelCase fields: cancel_download becomes cancelDownload,
      // download_view becomes downloadView and translation_tab becomes translationTab.
      id = R.id.cancel_download;
      ImageButton cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_view;
      LinearLayout downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.downloadedTab;
      LinearLayout downloadedTab = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTab == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // In this layout the id is progressBar, whereas the tasbeeh layout uses progress_bar, yet
      // both bind to a field named progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scndTabUnderline;
      View scndTabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (scndTabUnderline == null) {
        break missingId;
      }

      id = R.id.tfseerTabTv;
      TextView tfseerTabTv = ViewBindings.findChildViewById(rootView, id);
      if (tfseerTabTv == null) {
        break missingId;
      }

      id = R.id.translationRcv;
      RecyclerView translationRcv = ViewBindings.findChildViewById(rootView, id);
      if (translationRcv == null) {
        break missingId;
      }

      id = R.id.translation_tab;
      LinearLayout translationTab = ViewBindings.findChildViewById(rootView, id);
      if (translationTab == null) {
        break missingId;
      }

      id = R.id.transtabTv;
      TextView transtabTv = ViewBindings.findChildViewById(rootView, id);
      if (transtabTv == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new ActivityTranslationBinding((ConstraintLayout) rootView, availableTab,
          bannerContainer, cancelDownload, clNativeAd, downloadProgress, downloadView,
          downloadedTab, nativeAd, progressBar, scndTabUnderline, tfseerTabTv, translationRcv,
          translationTab, transtabTv, tvEmpty);
    }
    // Converts the failed id to its package:type/entry name. A missing tvEmpty, for example, is
    // reported as "Missing required view with ID: <package>:id/tvEmpty" in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
