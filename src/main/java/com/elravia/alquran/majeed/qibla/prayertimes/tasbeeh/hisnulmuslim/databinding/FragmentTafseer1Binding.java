/*
 * Resolves the nine views of the fragment_tafseer1 layout, a LinearLayout root holding a Header
 * layout, several TextViews, a ProgressBar and a WebView, and exposes them as final fields. The
 * one-argument inflate delegates to the three-argument inflate with null and false, which inflates
 * and then calls bind; bind can also be used alone on a view inflated elsewhere. The constructor
 * is private and reached only from bind, so every instance has all nine views present.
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

public final class FragmentTafseer1Binding implements ViewBinding {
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

  private FragmentTafseer1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout Header,
      @NonNull TextView aya, @NonNull TextView ayaguide, @NonNull TextView ayatArabic,
      @NonNull TextView ayatTranslation, @NonNull ProgressBar loadTafseer,
      @NonNull TextView soraName, @NonNull WebView tafseer, @NonNull TextView titleAndInfo) {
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
  public static FragmentTafseer1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTafseer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added to parent at most once, by
    // addView below; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_tafseer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTafseer1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if both ayatArabic and
    // tafseer are absent, id holds R.id.ayatArabic when the block exits and only that name is
    // reported.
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

      return new FragmentTafseer1Binding((LinearLayout) rootView, Header, aya, ayaguide, ayatArabic,
          ayatTranslation, loadTafseer, soraName, tafseer, titleAndInfo);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact missing
    // view; a failed lookup therefore surfaces as a NullPointerException rather than as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
