/*
 * Wraps an inflated Quran page layout whose root is a RelativeLayout, holding direct references to
 * two HighlightImageView pages, a ScrollView and an inner RelativeLayout. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated view to bind directly. bind resolves every view once, and the resulting instance only
 * hands out those fixed references.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom.HighlightImageView;

public final class FragmentQuranPageReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HighlightImageView QuranLandScape;

  @NonNull
  public final HighlightImageView QuranPortrail;

  @NonNull
  public final ScrollView landscape;

  /**
   * Looked up by R.id.parent inside the root; it is unrelated to the parent container parameter of
   * inflate despite sharing the name.
   */
  @NonNull
  public final RelativeLayout parent;

  private FragmentQuranPageReadBinding(@NonNull RelativeLayout rootView,
      @NonNull HighlightImageView QuranLandScape, @NonNull HighlightImageView QuranPortrail,
      @NonNull ScrollView landscape, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.QuranLandScape = QuranLandScape;
    this.QuranPortrail = QuranPortrail;
    this.landscape = landscape;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranPageReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranPageReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only through the explicit
    // addView below, while a non-null parent still supplies layout parameters for the root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_quran_page_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranPageReadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view that was absent; views after it are not checked.
    missingId: {
      id = R.id.QuranLandScape;
      HighlightImageView QuranLandScape = ViewBindings.findChildViewById(rootView, id);
      if (QuranLandScape == null) {
        break missingId;
      }

      id = R.id.QuranPortrail;
      HighlightImageView QuranPortrail = ViewBindings.findChildViewById(rootView, id);
      if (QuranPortrail == null) {
        break missingId;
      }

      id = R.id.landscape;
      ScrollView landscape = ViewBindings.findChildViewById(rootView, id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout, even
      // when all four children were found.
      return new FragmentQuranPageReadBinding((RelativeLayout) rootView, QuranLandScape,
          QuranPortrail, landscape, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
