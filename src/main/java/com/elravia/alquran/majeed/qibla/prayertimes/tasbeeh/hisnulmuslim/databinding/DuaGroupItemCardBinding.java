/*
 * Binds dua_group_item_card, a CardView root with one text view for a dua's name. The inflate
 * overloads load the layout and pass it to bind, which fails fast if that text view is absent and
 * otherwise stores it with the root.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DuaGroupItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDuaName;

  private DuaGroupItemCardBinding(@NonNull CardView rootView, @NonNull TextView txtDuaName) {
    this.rootView = rootView;
    this.txtDuaName = txtDuaName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaGroupItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaGroupItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the card itself rather than the parent, which the cast in bind needs.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.dua_group_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaGroupItemCardBinding bind(@NonNull View rootView) {
    // With only one child, the id is used directly instead of a labeled block, and the same
    // message format reports R.id.txtDuaName.
    TextView txtDuaName = ViewBindings.findChildViewById(rootView, R.id.txtDuaName);
    if (txtDuaName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtDuaName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing txtDuaName gives NullPointerException even if
    // the root is not a CardView. A wrong root type alone gives ClassCastException.
    CardView root = (CardView) rootView;
    return new DuaGroupItemCardBinding(root, txtDuaName);
  }
}
