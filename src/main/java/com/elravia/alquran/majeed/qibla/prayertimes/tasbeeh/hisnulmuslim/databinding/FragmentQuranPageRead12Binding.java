/*
 * Binds R.layout.fragment_quran_page_read12 by looking up two HighlightImageViews, a ScrollView
 * and a RelativeLayout inside a RelativeLayout root. inflate creates the tree and bind requires
 * all four views, in order, before it builds the binding.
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

public final class FragmentQuranPageRead12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HighlightImageView QuranLandScape;

  @NonNull
  public final HighlightImageView QuranPortrail;

  @NonNull
  public final ScrollView landscape;

  /**
   * This field holds the view with id R.id.parent found inside the tree. It is unrelated to the
   * ViewGroup parameter named parent in inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  private FragmentQuranPageRead12Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentQuranPageRead12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranPageRead12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the inflate argument, not the field. It only supplies layout params, because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_quran_page_read12, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranPageRead12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.QuranLandScape;
      HighlightImageView QuranLandScape = ViewBindings.findChildViewById(rootView, id);
      if (QuranLandScape == null) {
        break missingId;
      }

      // The id and the field are both spelled QuranPortrail, so the layout must use that exact
      // spelling.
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

      // The local variable named parent shadows nothing here, because bind has no parameter by
      // that name. It is the RelativeLayout found by id.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // QuranLandScape and QuranPortrail share a type, so passing them in swapped order would
      // compile but bind each field to the other view. The root must also be a RelativeLayout for
      // the cast to succeed.
      return new FragmentQuranPageRead12Binding((RelativeLayout) rootView, QuranLandScape,
          QuranPortrail, landscape, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
