/*
 * Connects the viewrecitermain tree, a ConstraintLayout root, to nine public view fields: a nested
 * ConstraintLayout, a ProgressBar, two ImageViews, a LinearLayout, three TextViews, and rootL,
 * which is the root itself. inflate inflates the layout detached, optionally adds it to a parent,
 * and then delegates to bind, so both paths share the same checks. bind searches for the eight
 * children by id in field order. The first absent id makes it throw a NullPointerException naming
 * that id.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewrecitermainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id; it is a different view from the root and from rootL.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ProgressBar downloading;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivTafseer;

  @NonNull
  public final LinearLayout llAvailableDownload;

  /**
   * Set from the root view rather than by lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootL;

  @NonNull
  public final TextView translationInfo;

  @NonNull
  public final TextView translationName;

  @NonNull
  public final TextView tvdownloadavaliable;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private ViewrecitermainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ProgressBar downloading,
      @NonNull ImageView ivDownload, @NonNull ImageView ivTafseer,
      @NonNull LinearLayout llAvailableDownload, @NonNull ConstraintLayout rootL,
      @NonNull TextView translationInfo, @NonNull TextView translationName,
      @NonNull TextView tvdownloadavaliable) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.downloading = downloading;
    this.ivDownload = ivDownload;
    this.ivTafseer = ivTafseer;
    this.llAvailableDownload = llAvailableDownload;
    this.rootL = rootL;
    this.translationInfo = translationInfo;
    this.translationName = translationName;
    this.tvdownloadavaliable = tvdownloadavaliable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewrecitermainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewrecitermainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false, which is what bind needs.
    View root = inflater.inflate(R.layout.viewrecitermain, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported: if clMain and ivTafseer are both
   * missing, the message names clMain.
   */
  @NonNull
  public static ViewrecitermainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.downloading;
      ProgressBar downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivTafseer;
      ImageView ivTafseer = ViewBindings.findChildViewById(rootView, id);
      if (ivTafseer == null) {
        break missingId;
      }

      id = R.id.llAvailableDownload;
      LinearLayout llAvailableDownload = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableDownload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this happens
      // before the three TextViews are checked.
      ConstraintLayout rootL = (ConstraintLayout) rootView;

      id = R.id.translationInfo;
      TextView translationInfo = ViewBindings.findChildViewById(rootView, id);
      if (translationInfo == null) {
        break missingId;
      }

      id = R.id.translationName;
      TextView translationName = ViewBindings.findChildViewById(rootView, id);
      if (translationName == null) {
        break missingId;
      }

      id = R.id.tvdownloadavaliable;
      TextView tvdownloadavaliable = ViewBindings.findChildViewById(rootView, id);
      if (tvdownloadavaliable == null) {
        break missingId;
      }

      // Every argument is non-null at this point; rootView and rootL are the same object.
      return new ViewrecitermainBinding((ConstraintLayout) rootView, clMain, downloading, ivDownload,
          ivTafseer, llAvailableDownload, rootL, translationInfo, translationName,
          tvdownloadavaliable);
    }
    // Reached only through a break; id still holds the missing view's id, and getResourceName
    // expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
