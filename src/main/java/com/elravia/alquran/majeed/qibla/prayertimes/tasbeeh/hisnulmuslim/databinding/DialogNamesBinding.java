/*
 * Inflates or wraps the dialog_names layout and exposes its RelativeLayout root with five
 * TextViews found by id. Both inflate overloads pass through bind. bind looks up the five ids in a
 * fixed order and builds an instance only when all are present. The first missing one stops the
 * search and is named in a NullPointerException, so no field of a returned binding is null.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DialogNamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arabicTxt;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView meaningInvisible;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so every instance comes from bind after all five views have been found.
   */
  private DialogNamesBinding(@NonNull RelativeLayout rootView, @NonNull TextView arabicTxt,
      @NonNull TextView meaning, @NonNull TextView meaningInvisible, @NonNull TextView name,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.arabicTxt = arabicTxt;
    this.meaning = meaning;
    this.meaningInvisible = meaningInvisible;
    this.name = name;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand, keeping root as the inflated view;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNamesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arabicTxt;
      // The order is arabicTxt, meaning, meaningInvisible, name, tvNumber. For example, with name
      // and tvNumber both absent, the loop of breaks ends at the name step, id is R.id.name, and
      // tvNumber is never searched.
      TextView arabicTxt = ViewBindings.findChildViewById(rootView, id);
      if (arabicTxt == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.meaningInvisible;
      TextView meaningInvisible = ViewBindings.findChildViewById(rootView, id);
      if (meaningInvisible == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; that check only runs after
      // all five lookups succeed.
      return new DialogNamesBinding((RelativeLayout) rootView, arabicTxt, meaning, meaningInvisible,
          name, tvNumber);
    }
    // getResourceName maps the last assigned id to its full resource name, so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
