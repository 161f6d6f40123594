/*
 * Connects the compass screen's layout to code by inflating R.layout.fragment_compass and looking
 * up 32 child views by id, keeping each one in a public final field. The two inflate methods
 * create the view tree and pass it to bind, and bind can also be called alone on a tree that
 * already exists. bind finds every view before it builds the object, so a binding either holds all
 * of its views or is never created. The views found are the same objects that sit in the tree
 * under getRoot, so changes made through the fields show on screen once that root is displayed.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class FragmentCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Tab1;

  @NonNull
  public final LinearLayout Tab2;

  @NonNull
  public final TextView aroowtv;

  @NonNull
  public final View arrowUnderline;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout btnGps;

  @NonNull
  public final ConstraintLayout clChangetheme;

  @NonNull
  public final ConstraintLayout clDateGreg;

  @NonNull
  public final ConstraintLayout clDateHijri;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ConstraintLayout clqibla1;

  @NonNull
  public final ConstraintLayout clqibla2;

  @NonNull
  public final ConstraintLayout clqibla3;

  @NonNull
  public final ConstraintLayout clqibla4;

  @NonNull
  public final ConstraintLayout clqibla5;

  @NonNull
  public final View compassUnderline;

  @NonNull
  public final TextView compasstv;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final ImageView imgQiblaArrow;

  @NonNull
  public final ImageView imgqiblaarrowcompas;

  @NonNull
  public final ShapeableImageView ivChangeTasbeeh;

  /**
   * TemplateView comes from the nativetemplates library imported above, so that library must be on
   * the classpath for this class to load.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final View tabBarUnderline;

  @NonNull
  public final TextView textCurrentLoc;

  @NonNull
  public final TextView tvDateGreg;

  @NonNull
  public final TextView tvDateHijri;

  @NonNull
  public final TextView tvDegrees;

  @NonNull
  public final TextView tvMonthYearGreg;

  @NonNull
  public final TextView tvMonthYearHijri;

  @NonNull
  public final TextView tvSelectCompass;

  /**
   * The constructor is private, so bind is the only way to create a binding, and every argument it
   * receives has already passed a null check.
   */
  private FragmentCompassBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Tab1,
      @NonNull LinearLayout Tab2, @NonNull TextView aroowtv, @NonNull View arrowUnderline,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout btnGps,
      @NonNull ConstraintLayout clChangetheme, @NonNull ConstraintLayout clDateGreg,
      @NonNull ConstraintLayout clDateHijri, @NonNull ConstraintLayout clNativeAd,
      @NonNull ConstraintLayout clqibla1, @NonNull ConstraintLayout clqibla2,
      @NonNull ConstraintLayout clqibla3, @NonNull ConstraintLayout clqibla4,
      @NonNull ConstraintLayout clqibla5, @NonNull View compassUnderline,
      @NonNull TextView compasstv, @NonNull ImageView imgCompass, @NonNull ImageView imgQiblaArrow,
      @NonNull ImageView imgqiblaarrowcompas, @NonNull ShapeableImageView ivChangeTasbeeh,
      @NonNull TemplateView nativeAd, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout tabBar, @NonNull View tabBarUnderline,
      @NonNull TextView textCurrentLoc, @NonNull TextView tvDateGreg, @NonNull TextView tvDateHijri,
      @NonNull TextView tvDegrees, @NonNull TextView tvMonthYearGreg,
      @NonNull TextView tvMonthYearHijri, @NonNull TextView tvSelectCompass) {
    // Fields are assigned one to one from parameters with the same names. Because they are final,
    // a binding always points at the views of a single tree, and binding a new tree needs a new
    // object.
    this.rootView = rootView;
    this.Tab1 = Tab1;
    this.Tab2 = Tab2;
    this.aroowtv = aroowtv;
    this.arrowUnderline = arrowUnderline;
    this.bannerContainer = bannerContainer;
    this.btnGps = btnGps;
    this.clChangetheme = clChangetheme;
    this.clDateGreg = clDateGreg;
    this.clDateHijri = clDateHijri;
    this.clNativeAd = clNativeAd;
    this.clqibla1 = clqibla1;
    this.clqibla2 = clqibla2;
    this.clqibla3 = clqibla3;
    this.clqibla4 = clqibla4;
    this.clqibla5 = clqibla5;
    this.compassUnderline = compassUnderline;
    this.compasstv = compasstv;
    this.imgCompass = imgCompass;
    this.imgQiblaArrow = imgQiblaArrow;
    this.imgqiblaarrowcompas = imgqiblaarrowcompas;
    this.ivChangeTasbeeh = ivChangeTasbeeh;
    this.nativeAd = nativeAd;
    this.relativeLayout2 = relativeLayout2;
    this.tabBar = tabBar;
    this.tabBarUnderline = tabBarUnderline;
    this.textCurrentLoc = textCurrentLoc;
    this.tvDateGreg = tvDateGreg;
    this.tvDateHijri = tvDateHijri;
    this.tvDegrees = tvDegrees;
    this.tvMonthYearGreg = tvMonthYearGreg;
    this.tvMonthYearHijri = tvMonthYearHijri;
    this.tvSelectCompass = tvSelectCompass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind. After inflate(inflater) this view has no
    // parent, and the caller must attach it for any of the fields to be visible.
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means no parent supplies layout params, so
    // LayoutInflater does not turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attachToRoot set to false, so parent can supply
    // LayoutParams for the root without the root being added yet. Adding it by hand below keeps
    // the add under this method's own flag.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does not depend on whether the root was attached, so the attached and detached paths
    // produce the same lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id that
      // failed. Lookups run in a fixed order, and only the first missing view is ever reported.
      id = R.id.Tab1;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the id. The result is cast to the declared type when it is assigned, so a view of a
      // different class throws ClassCastException rather than taking the null path.
      LinearLayout Tab1 = ViewBindings.findChildViewById(rootView, id);
      if (Tab1 == null) {
        break missingId;
      }

      id = R.id.Tab2;
      LinearLayout Tab2 = ViewBindings.findChildViewById(rootView, id);
      if (Tab2 == null) {
        break missingId;
      }

      id = R.id.aroowtv;
      TextView aroowtv = ViewBindings.findChildViewById(rootView, id);
      if (aroowtv == null) {
        break missingId;
      }

      id = R.id.arrowUnderline;
      View arrowUnderline = ViewBindings.findChildViewById(rootView, id);
      if (arrowUnderline == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The resource id here is btn_gps but the field is btnGps, so an error message for this view
      // names btn_gps.
      id = R.id.btn_gps;
      LinearLayout btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      id = R.id.clChangetheme;
      ConstraintLayout clChangetheme = ViewBindings.findChildViewById(rootView, id);
      if (clChangetheme == null) {
        break missingId;
      }

      id = R.id.clDateGreg;
      ConstraintLayout clDateGreg = ViewBindings.findChildViewById(rootView, id);
      if (clDateGreg == null) {
        break missingId;
      }

      id = R.id.clDateHijri;
      ConstraintLayout clDateHijri = ViewBindings.findChildViewById(rootView, id);
      if (clDateHijri == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.clqibla1;
      ConstraintLayout clqibla1 = ViewBindings.findChildViewById(rootView, id);
      if (clqibla1 == null) {
        break missingId;
      }

      id = R.id.clqibla2;
      ConstraintLayout clqibla2 = ViewBindings.findChildViewById(rootView, id);
      if (clqibla2 == null) {
        break missingId;
      }

      id = R.id.clqibla3;
      ConstraintLayout clqibla3 = ViewBindings.findChildViewById(rootView, id);
      if (clqibla3 == null) {
        break missingId;
      }

      id = R.id.clqibla4;
      ConstraintLayout clqibla4 = ViewBindings.findChildViewById(rootView, id);
      if (clqibla4 == null) {
        break missingId;
      }

      id = R.id.clqibla5;
      ConstraintLayout clqibla5 = ViewBindings.findChildViewById(rootView, id);
      if (clqibla5 == null) {
        break missingId;
      }

      id = R.id.compassUnderline;
      View compassUnderline = ViewBindings.findChildViewById(rootView, id);
      if (compassUnderline == null) {
        break missingId;
      }

      id = R.id.compasstv;
      TextView compasstv = ViewBindings.findChildViewById(rootView, id);
      if (compasstv == null) {
        break missingId;
      }

      id = R.id.img_compass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.img_qibla_arrow;
      ImageView imgQiblaArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgQiblaArrow == null) {
        break missingId;
      }

      id = R.id.imgqiblaarrowcompas;
      ImageView imgqiblaarrowcompas = ViewBindings.findChildViewById(rootView, id);
      if (imgqiblaarrowcompas == null) {
        break missingId;
      }

      id = R.id.ivChangeTasbeeh;
      ShapeableImageView ivChangeTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTasbeeh == null) {
        break missingId;
      }

      // The id native_ad maps to the field nativeAd. Search the layout for native_ad, not the
      // field name.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabBarUnderline;
      View tabBarUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tabBarUnderline == null) {
        break missingId;
      }

      // The id text_current_loc maps to the field textCurrentLoc.
      id = R.id.text_current_loc;
      TextView textCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentLoc == null) {
        break missingId;
      }

      id = R.id.tvDateGreg;
      TextView tvDateGreg = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGreg == null) {
        break missingId;
      }

      id = R.id.tvDateHijri;
      TextView tvDateHijri = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHijri == null) {
        break missingId;
      }

      id = R.id.tvDegrees;
      TextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      id = R.id.tvMonthYearGreg;
      TextView tvMonthYearGreg = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYearGreg == null) {
        break missingId;
      }

      id = R.id.tvMonthYearHijri;
      TextView tvMonthYearHijri = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYearHijri == null) {
        break missingId;
      }

      id = R.id.tvSelectCompass;
      TextView tvSelectCompass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompass == null) {
        break missingId;
      }

      // The constructor needs its arguments in this exact order. Many of them share a type, such
      // as the five clqibla layouts or the TextViews, so a swap here would still compile but would
      // bind the wrong views. The cast of rootView runs only after all 32 lookups succeed, and a
      // root of another class throws ClassCastException at this point.
      return new FragmentCompassBinding((ConstraintLayout) rootView, Tab1, Tab2, aroowtv,
          arrowUnderline, bannerContainer, btnGps, clChangetheme, clDateGreg, clDateHijri,
          clNativeAd, clqibla1, clqibla2, clqibla3, clqibla4, clqibla5, compassUnderline, compasstv,
          imgCompass, imgQiblaArrow, imgqiblaarrowcompas, ivChangeTasbeeh, nativeAd,
          relativeLayout2, tabBar, tabBarUnderline, textCurrentLoc, tvDateGreg, tvDateHijri,
          tvDegrees, tvMonthYearGreg, tvMonthYearHijri, tvSelectCompass);
    }
    // Reached only through a break. For example, if Tab1 and Tab2 are found but aroowtv is not, id
    // still holds R.id.aroowtv, and getResourceName returns a full name ending in "id/aroowtv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name of the
    // view. It is not reported as a null return, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
