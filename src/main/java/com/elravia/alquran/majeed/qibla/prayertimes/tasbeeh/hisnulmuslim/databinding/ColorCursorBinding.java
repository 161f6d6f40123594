/*
 * Inflates or wraps the color_cursor layout into a binding that holds only its LinearLayout root.
 * bind looks up no children, so the only checks are the null test and the cast.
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

public final class ColorCursorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ColorCursorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorCursorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand, so root stays the inflated view; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.color_cursor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorCursorBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so a null argument would pass the cast unchanged;
    // this check makes it throw NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException.
    return new ColorCursorBinding((LinearLayout) rootView);
  }
}
