/*
 * Gives typed access to the fragment_tafseer_second layout: its LinearLayout root and nine views
 * inside it, among them a tafseer WebView, a loadTafseer ProgressBar and the aya text fields. Both
 * inflate methods funnel into bind, which checks each required view in turn and either builds the
 * instance through the private constructor or throws. The view set and lookup order are the same
 * as in FragmentTafseerBinding.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class FragmentTafseerSecondBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot(), which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Header;

  @NonNull
  public final TextView aya;

  @NonNull
  public final TextView ayaguide;

  @NonNull
  public final TextView ayatArabic;

  @NonNull
  public final TextView ayatTranslation;

  @NonNull
  public final ProgressBar loadTafseer;

  @NonNull
  public final TextView soraName;

  @NonNull
  public final WebView tafseer;

  @NonNull
  public final TextView titleAndInfo;

  private FragmentTafseerSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Header, @NonNull TextView aya, @NonNull TextView ayaguide,
      @NonNull TextView ayatArabic, @NonNull TextView ayatTranslation,
      @NonNull ProgressBar loadTafseer, @NonNull TextView soraName, @NonNull WebView tafseer,
      @NonNull TextView titleAndInfo) {
    this.rootView = rootView;
    this.Header = Header;
    this.aya = aya;
    this.ayaguide = ayaguide;
    this.ayatArabic = ayatArabic;
    this.ayatTranslation = ayatTranslation;
    this.loadTafseer = loadTafseer;
    this.soraName = soraName;
    this.tafseer = tafseer;
    this.titleAndInfo = titleAndInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTafseerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a caller that will place getRoot() itself; nothing is attached and no container layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTafseerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tafseer_second, parent, false);
    // addView runs before bind, so when a required view is missing the exception is thrown after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTafseerSecondBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all nine lookups one shared error path: each null check breaks to
    // the throw below, which uses whatever id was last assigned.
    missingId: {
      id = R.id.Header;
      LinearLayout Header = ViewBindings.findChildViewById(rootView, id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.aya;
      TextView aya = ViewBindings.findChildViewById(rootView, id);
      if (aya == null) {
        break missingId;
      }

      id = R.id.ayaguide;
      TextView ayaguide = ViewBindings.findChildViewById(rootView, id);
      if (ayaguide == null) {
        break missingId;
      }

      id = R.id.ayatArabic;
      TextView ayatArabic = ViewBindings.findChildViewById(rootView, id);
      if (ayatArabic == null) {
        break missingId;
      }

      id = R.id.ayatTranslation;
      TextView ayatTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ayatTranslation == null) {
        break missingId;
      }

      id = R.id.loadTafseer;
      ProgressBar loadTafseer = ViewBindings.findChildViewById(rootView, id);
      if (loadTafseer == null) {
        break missingId;
      }

      // soraName is checked after loadTafseer, so a layout lacking both reports loadTafseer.
      id = R.id.soraName;
      TextView soraName = ViewBindings.findChildViewById(rootView, id);
      if (soraName == null) {
        break missingId;
      }

      id = R.id.tafseer;
      WebView tafseer = ViewBindings.findChildViewById(rootView, id);
      if (tafseer == null) {
        break missingId;
      }

      id = R.id.titleAndInfo;
      TextView titleAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleAndInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters; several of them are TextViews,
      // so arguments of the same type placed in swapped positions still compile.
      return new FragmentTafseerSecondBinding((LinearLayout) rootView, Header, aya, ayaguide,
          ayatArabic, ayatTranslation, loadTafseer, soraName, tafseer, titleAndInfo);
    }
    // Reached only through a break; the message carries the package:id/name form of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
