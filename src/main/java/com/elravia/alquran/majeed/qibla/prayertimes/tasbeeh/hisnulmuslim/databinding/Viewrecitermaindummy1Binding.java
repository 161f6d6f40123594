/*
 * Connects the viewrecitermaindummy1 tree to the same nine fields, lookup order and failure
 * behaviour as the binding for viewrecitermain, but inflates viewrecitermaindummy1. Both inflate
 * overloads inflate the layout detached, optionally attach it, and call bind. bind finds eight
 * children by id and sets rootL to the root itself. Both layouts must keep these ids and view
 * types, or bind throws a NullPointerException for the first missing id, or a ClassCastException
 * for a wrong type.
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

public final class Viewrecitermaindummy1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root; it is not the root itself.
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
   * Holds the root, not a looked-up child; it is identical to what getRoot returns.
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
   * Private so that only bind, after its null checks, can create a binding.
   */
  private Viewrecitermaindummy1Binding(@NonNull ConstraintLayout rootView,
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
  public static Viewrecitermaindummy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewrecitermaindummy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns this layout's root, not parent; the root's layout_
    // attributes are still resolved against parent when one is given.
    View root = inflater.inflate(R.layout.viewrecitermaindummy1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so only one missing id is reported per
   * call even if several are absent.
   */
  @NonNull
  public static Viewrecitermaindummy1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is updated before each lookup so that after a break it names the view that was not found.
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout, before
      // translationInfo, translationName and tvdownloadavaliable are looked up.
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

      // Every child has been found by now; the root is passed twice, as rootView and as rootL.
      return new Viewrecitermaindummy1Binding((ConstraintLayout) rootView, clMain, downloading,
          ivDownload, ivTafseer, llAvailableDownload, rootL, translationInfo, translationName,
          tvdownloadavaliable);
    }
    // Only a break reaches here; getResourceName turns the int id into its full resource name, so
    // the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
