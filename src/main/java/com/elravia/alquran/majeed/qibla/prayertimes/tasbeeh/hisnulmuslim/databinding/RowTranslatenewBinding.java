/*
 * Connects the row_translatenew view tree to typed fields so callers need no findViewById calls.
 * Either inflate overload inflates the layout detached, attaches it to the parent if asked, and
 * passes the root to bind. bind looks up thirteen child views by id, in field order, and uses the
 * root itself for rootL. All fourteen public view fields are final and are set once by the private
 * constructor, so a binding stays tied to the single tree it was built from. If any child id is
 * absent, bind throws a NullPointerException naming that id instead of returning a partial
 * binding.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class RowTranslatenewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Action;

  @NonNull
  public final LinearLayout downloadavailable;

  @NonNull
  public final ProgressBar downloading;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderDownStatus;

  @NonNull
  public final ConstraintLayout languageheader;

  @NonNull
  public final RelativeLayout normal;

  /**
   * Not looked up by id: bind fills it with the root view, so rootL and getRoot() are the same
   * view.
   */
  @NonNull
  public final RelativeLayout rootL;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHeaderlanguage;

  @NonNull
  public final TextView tvnumber;

  /**
   * Private so that instances come only from bind, which has already rejected every null child
   * before calling here.
   */
  private RowTranslatenewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Action,
      @NonNull LinearLayout downloadavailable, @NonNull ProgressBar downloading,
      @NonNull ImageView imageView2, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderDownStatus, @NonNull ConstraintLayout languageheader,
      @NonNull RelativeLayout normal, @NonNull RelativeLayout rootL, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView title, @NonNull TextView tvHeaderlanguage,
      @NonNull TextView tvnumber) {
    this.rootView = rootView;
    this.Action = Action;
    this.downloadavailable = downloadavailable;
    this.downloading = downloading;
    this.imageView2 = imageView2;
    this.ivHeader = ivHeader;
    this.ivHeaderDownStatus = ivHeaderDownStatus;
    this.languageheader = languageheader;
    this.normal = normal;
    this.rootL = rootL;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.title = title;
    this.tvHeaderlanguage = tvHeaderlanguage;
    this.tvnumber = tvnumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTranslatenewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTranslatenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the layout's own root, which bind needs; passing
    // parent still lets the root's layout_ attributes be applied.
    View root = inflater.inflate(R.layout.row_translatenew, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first absent one, so if several are
   * missing only the earliest, Action, is reported.
   */
  @NonNull
  public static RowTranslatenewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is set before each lookup so that after a break it still holds the id of the view that
    // was not found, which the message after the block relies on.
    missingId: {
      id = R.id.Action;
      ImageView Action = ViewBindings.findChildViewById(rootView, id);
      if (Action == null) {
        break missingId;
      }

      id = R.id.downloadavailable;
      LinearLayout downloadavailable = ViewBindings.findChildViewById(rootView, id);
      if (downloadavailable == null) {
        break missingId;
      }

      id = R.id.downloading;
      ProgressBar downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderDownStatus;
      ImageView ivHeaderDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDownStatus == null) {
        break missingId;
      }

      id = R.id.languageheader;
      ConstraintLayout languageheader = ViewBindings.findChildViewById(rootView, id);
      if (languageheader == null) {
        break missingId;
      }

      id = R.id.normal;
      RelativeLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before the
      // remaining children are checked.
      RelativeLayout rootL = (RelativeLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHeaderlanguage;
      TextView tvHeaderlanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderlanguage == null) {
        break missingId;
      }

      id = R.id.tvnumber;
      TextView tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvnumber == null) {
        break missingId;
      }

      return new RowTranslatenewBinding((RelativeLayout) rootView, Action, downloadavailable,
          downloading, imageView2, ivHeader, ivHeaderDownStatus, languageheader, normal, rootL,
          textView5, textView6, title, tvHeaderlanguage, tvnumber);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
