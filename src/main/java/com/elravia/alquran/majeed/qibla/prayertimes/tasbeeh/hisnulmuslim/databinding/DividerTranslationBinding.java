/*
 * Wraps the divider_translation layout, whose root is a LinearLayout with no child views to look
 * up. Both inflate overloads load the layout and pass it to bind, which only checks the root for
 * null and casts it, so getRoot returns the inflated view itself.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

import java.util.Objects;

public final class DividerTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerTranslationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of the parent. The
    // parent still supplies layout params, and attaching is done below, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.divider_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerTranslationBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new DividerTranslationBinding((LinearLayout) rootView);
  }
}
