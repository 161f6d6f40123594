/*
 * Inflates or wraps the ad_loading_layout view tree and keeps typed references to its CardView
 * root and five children found by id, so callers do not need to look them up again. Both inflate
 * overloads end in bind. bind looks up each child once and either returns a fully filled instance
 * or throws. A returned binding therefore never holds a null field, and its fields are final.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class AdLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView zikrTv;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every reference
   * is checked before it is stored here.
   */
  private AdLoadingLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayout5, @NonNull TextView meaning, @NonNull TextView textView10,
      @NonNull TextView textView28, @NonNull TextView zikrTv) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.meaning = meaning;
    this.textView10 = textView10;
    this.textView28 = textView28;
    this.zikrTv = zikrTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps root as the inflated view itself;
    // inflate returns the parent instead when it attaches. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout5;
      // Each step assigns id before the lookup, so a break leaves id naming exactly the absent
      // view. For example, if meaning is missing, id is R.id.meaning when control leaves the
      // block.
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.zikrTv;
      TextView zikrTv = ViewBindings.findChildViewById(rootView, id);
      if (zikrTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView.
      return new AdLoadingLayoutBinding((CardView) rootView, linearLayout5, meaning, textView10,
          textView28, zikrTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
