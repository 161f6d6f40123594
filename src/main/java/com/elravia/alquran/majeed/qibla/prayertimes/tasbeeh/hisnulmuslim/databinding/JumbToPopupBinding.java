/*
 * Gives typed access to the nine required children of the jumb_to_popup layout under a
 * LinearLayout root: three EditTexts, three FrameLayouts, two Spinners and a Button. Callers get
 * an instance from either inflate overload or from bind on an already inflated view. bind is the
 * single path that resolves children and fills the holder. The lookups are in a fixed sequence,
 * and the first missing ID aborts the whole binding with an exception naming it. A returned
 * instance therefore always has all nine fields set, and they never change afterwards.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class JumbToPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ayaEt;

  @NonNull
  public final FrameLayout ayaPicker;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText page;

  @NonNull
  public final FrameLayout pagePicker;

  @NonNull
  public final EditText surahEt;

  @NonNull
  public final FrameLayout surahPicker;

  @NonNull
  public final Spinner suras;

  @NonNull
  public final Spinner verses;

  private JumbToPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText ayaEt,
      @NonNull FrameLayout ayaPicker, @NonNull Button ok, @NonNull EditText page,
      @NonNull FrameLayout pagePicker, @NonNull EditText surahEt, @NonNull FrameLayout surahPicker,
      @NonNull Spinner suras, @NonNull Spinner verses) {
    this.rootView = rootView;
    this.ayaEt = ayaEt;
    this.ayaPicker = ayaPicker;
    this.ok = ok;
    this.page = page;
    this.pagePicker = pagePicker;
    this.surahEt = surahEt;
    this.surahPicker = surahPicker;
    this.suras = suras;
    this.verses = verses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbToPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root keeps no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbToPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params come from parent.
    // The optional addView then attaches it, which with attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.jumb_to_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumbToPopupBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the failing ID. For example, if
    // ayaEt, ayaPicker and ok resolve but page does not, the message names R.id.page and the
    // remaining five lookups are skipped.
    int id;
    missingId: {
      id = R.id.ayaEt;
      EditText ayaEt = ViewBindings.findChildViewById(rootView, id);
      if (ayaEt == null) {
        break missingId;
      }

      id = R.id.ayaPicker;
      FrameLayout ayaPicker = ViewBindings.findChildViewById(rootView, id);
      if (ayaPicker == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.page;
      EditText page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.pagePicker;
      FrameLayout pagePicker = ViewBindings.findChildViewById(rootView, id);
      if (pagePicker == null) {
        break missingId;
      }

      id = R.id.surahEt;
      EditText surahEt = ViewBindings.findChildViewById(rootView, id);
      if (surahEt == null) {
        break missingId;
      }

      id = R.id.surahPicker;
      FrameLayout surahPicker = ViewBindings.findChildViewById(rootView, id);
      if (surahPicker == null) {
        break missingId;
      }

      id = R.id.suras;
      Spinner suras = ViewBindings.findChildViewById(rootView, id);
      if (suras == null) {
        break missingId;
      }

      id = R.id.verses;
      Spinner verses = ViewBindings.findChildViewById(rootView, id);
      if (verses == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new JumbToPopupBinding((LinearLayout) rootView, ayaEt, ayaPicker, ok, page, pagePicker,
          surahEt, surahPicker, suras, verses);
    }
    // Converts the leftover integer id into its resource name, so the message shows a readable
    // package:type/entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
