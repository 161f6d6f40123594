/*
 * Connects the toolbar_dua_detail tree, a Toolbar root with an AutofitTextView and a TextView
 * inside it, to typed fields. Both inflate overloads inflate the layout detached, optionally
 * attach it, and hand the root to bind. bind finds the two children by id in order, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

import me.grantland.widget.AutofitTextView;

public final class ToolbarDuaDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed as the library's AutofitTextView, so the view in the layout carrying this id must be
   * that class or a subclass, or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final AutofitTextView duaDetailAutofitActionbarTitle;

  @NonNull
  public final TextView txtReferenceDuaDetail;

  private ToolbarDuaDetailBinding(@NonNull Toolbar rootView,
      @NonNull AutofitTextView duaDetailAutofitActionbarTitle,
      @NonNull TextView txtReferenceDuaDetail) {
    this.rootView = rootView;
    this.duaDetailAutofitActionbarTitle = duaDetailAutofitActionbarTitle;
    this.txtReferenceDuaDetail = txtReferenceDuaDetail;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the Toolbar rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_dua_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDuaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The R.id constants keep the layout's spelling while the fields use camel case, so renaming
      // an id in the XML changes the constant used here.
      id = R.id.dua_detail_autofit_actionbar_title;
      AutofitTextView duaDetailAutofitActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (duaDetailAutofitActionbarTitle == null) {
        break missingId;
      }

      id = R.id.txtReference_duaDetail;
      TextView txtReferenceDuaDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceDuaDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an androidx.appcompat Toolbar.
      return new ToolbarDuaDetailBinding((Toolbar) rootView, duaDetailAutofitActionbarTitle,
          txtReferenceDuaDetail);
    }
    // Reached only after a break, with id holding the absent view's id, which getResourceName
    // expands to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
