/*
 * Binds dua_detail_item_card, a FrameLayout root containing a card with copy, share and star image
 * buttons and text views for a dua's Arabic text, number, reference and translation. The inflate
 * overloads load the layout and hand it to bind. bind finds the eight children in a fixed order
 * and throws a NullPointerException naming the first missing id. The private constructor then
 * stores all views once in public final fields that callers read.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DuaDetailItemCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonCopy;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView buttonStar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtDuaArabic;

  @NonNull
  public final TextView txtDuaNumber;

  @NonNull
  public final TextView txtDuaReference;

  @NonNull
  public final TextView txtDuaTranslation;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields is null.
   */
  private DuaDetailItemCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonCopy,
      @NonNull ImageView buttonShare, @NonNull ImageView buttonStar, @NonNull CardView cardView,
      @NonNull TextView txtDuaArabic, @NonNull TextView txtDuaNumber,
      @NonNull TextView txtDuaReference, @NonNull TextView txtDuaTranslation) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.buttonShare = buttonShare;
    this.buttonStar = buttonStar;
    this.cardView = cardView;
    this.txtDuaArabic = txtDuaArabic;
    this.txtDuaNumber = txtDuaNumber;
    this.txtDuaReference = txtDuaReference;
    this.txtDuaTranslation = txtDuaTranslation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaDetailItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaDetailItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the card layout's own root for bind. attachToParent true adds it
    // with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dua_detail_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaDetailItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.button_copy;
      ImageView buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_star;
      ImageView buttonStar = ViewBindings.findChildViewById(rootView, id);
      if (buttonStar == null) {
        break missingId;
      }

      // The card is found like any other child. The lookups search the whole subtree below the
      // root, so the buttons and text views are reached from rootView even if they are nested
      // inside the card.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtDuaArabic;
      TextView txtDuaArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaArabic == null) {
        break missingId;
      }

      id = R.id.txtDuaNumber;
      TextView txtDuaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaNumber == null) {
        break missingId;
      }

      id = R.id.txtDuaReference;
      TextView txtDuaReference = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaReference == null) {
        break missingId;
      }

      id = R.id.txtDuaTranslation;
      TextView txtDuaTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaTranslation == null) {
        break missingId;
      }

      // This runs only when all eight views were found. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DuaDetailItemCardBinding((FrameLayout) rootView, buttonCopy, buttonShare,
          buttonStar, cardView, txtDuaArabic, txtDuaNumber, txtDuaReference, txtDuaTranslation);
    }
    // The id keeps the value set just before the failed lookup. For example, if only
    // txtDuaReference is missing, the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
