/*
 * Wraps the language-selection layout in an object with a typed, non-null field for each view the
 * screen uses, from the cancel image and ad containers to the RadioGroup, its radio buttons, a
 * ScrollView and a heading TextView. Either inflate overload loads R.layout.activity_language and
 * passes the root to bind. Callers that already hold an inflated view can call bind directly. bind
 * is the only way to reach the private constructor, and it checks every view for null first, so a
 * binding it returns never has a null field; if any view is absent it throws instead.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

/**
 * Once built, an instance is tied to one view tree, because every field is final and set only by
 * the constructor; to bind a different tree, call bind or inflate again.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout; it stays private
   * and callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCacncel;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final RadioButton radioButtonArabic;

  @NonNull
  public final RadioButton radioButtonBangla;

  @NonNull
  public final RadioButton radioButtonEnglish;

  @NonNull
  public final RadioButton radioButtonFrench;

  @NonNull
  public final RadioButton radioButtonGerman;

  @NonNull
  public final RadioButton radioButtonHindi;

  @NonNull
  public final RadioButton radioButtonIndonesian;

  @NonNull
  public final RadioButton radioButtonItalian;

  @NonNull
  public final RadioButton radioButtonMalay;

  @NonNull
  public final RadioButton radioButtonPersian;

  @NonNull
  public final RadioButton radioButtonPortugese;

  @NonNull
  public final RadioButton radioButtonSomali;

  @NonNull
  public final RadioButton radioButtonSpanish;

  @NonNull
  public final RadioButton radioButtonTurkish;

  @NonNull
  public final RadioButton radioButtonUrdu;

  @NonNull
  public final RadioButton radioButtonhausa;

  /**
   * Found by its own id, like each button; bind does not check that the radio buttons sit inside
   * this group, so that relation rests only on the layout file.
   */
  @NonNull
  public final RadioGroup radioGroupLanguage;

  @NonNull
  public final ScrollView scrollviewLanguage;

  @NonNull
  public final TextView tvratingheading;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * parameter order matches the order in which bind looks the views up.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCacncel,
      @NonNull ConstraintLayout clNativeAd, @NonNull ConstraintLayout clTop,
      @NonNull TemplateView nativeAd, @NonNull RadioButton radioButtonArabic,
      @NonNull RadioButton radioButtonBangla, @NonNull RadioButton radioButtonEnglish,
      @NonNull RadioButton radioButtonFrench, @NonNull RadioButton radioButtonGerman,
      @NonNull RadioButton radioButtonHindi, @NonNull RadioButton radioButtonIndonesian,
      @NonNull RadioButton radioButtonItalian, @NonNull RadioButton radioButtonMalay,
      @NonNull RadioButton radioButtonPersian, @NonNull RadioButton radioButtonPortugese,
      @NonNull RadioButton radioButtonSomali, @NonNull RadioButton radioButtonSpanish,
      @NonNull RadioButton radioButtonTurkish, @NonNull RadioButton radioButtonUrdu,
      @NonNull RadioButton radioButtonhausa, @NonNull RadioGroup radioGroupLanguage,
      @NonNull ScrollView scrollviewLanguage, @NonNull TextView tvratingheading) {
    this.rootView = rootView;
    this.btnCacncel = btnCacncel;
    this.clNativeAd = clNativeAd;
    this.clTop = clTop;
    this.nativeAd = nativeAd;
    this.radioButtonArabic = radioButtonArabic;
    this.radioButtonBangla = radioButtonBangla;
    this.radioButtonEnglish = radioButtonEnglish;
    this.radioButtonFrench = radioButtonFrench;
    this.radioButtonGerman = radioButtonGerman;
    this.radioButtonHindi = radioButtonHindi;
    this.radioButtonIndonesian = radioButtonIndonesian;
    this.radioButtonItalian = radioButtonItalian;
    this.radioButtonMalay = radioButtonMalay;
    this.radioButtonPersian = radioButtonPersian;
    this.radioButtonPortugese = radioButtonPortugese;
    this.radioButtonSomali = radioButtonSomali;
    this.radioButtonSpanish = radioButtonSpanish;
    this.radioButtonTurkish = radioButtonTurkish;
    this.radioButtonUrdu = radioButtonUrdu;
    this.radioButtonhausa = radioButtonhausa;
    this.radioGroupLanguage = radioGroupLanguage;
    this.scrollviewLanguage = scrollviewLanguage;
    this.tvratingheading = tvratingheading;
  }

  /**
   * Returns the root already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone inflation: a null parent and false mean nothing is attached and no
   * parent supplies layout parameters.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout's own root
    // rather than the parent, which is what bind needs; the parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids under rootView in a fixed order, and the first null result ends the
   * search; if several views are missing, only the earliest in this order is named. rootView must
   * itself be a ConstraintLayout, or the cast at construction throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Example: if radioButtonFrench is absent, id equals R.id.radioButtonFrench when the block is
    // left, and radioButtonGerman and every later view are never looked up.
    missingId: {
      id = R.id.btnCacncel;
      ImageView btnCacncel = ViewBindings.findChildViewById(rootView, id);
      if (btnCacncel == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      // Field and id spellings differ here and for native_ad, so clTop reads R.id.cl_top; renaming
      // an id in the layout means editing its lookup line, not the field name.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Every radio-button lookup follows this same pattern, so adding a language needs a field, a
      // constructor parameter in the matching position, a lookup here and an argument in the
      // constructor call below.
      id = R.id.radioButtonArabic;
      RadioButton radioButtonArabic = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonArabic == null) {
        break missingId;
      }

      id = R.id.radioButtonBangla;
      RadioButton radioButtonBangla = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBangla == null) {
        break missingId;
      }

      id = R.id.radioButtonEnglish;
      RadioButton radioButtonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEnglish == null) {
        break missingId;
      }

      id = R.id.radioButtonFrench;
      RadioButton radioButtonFrench = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFrench == null) {
        break missingId;
      }

      id = R.id.radioButtonGerman;
      RadioButton radioButtonGerman = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGerman == null) {
        break missingId;
      }

      id = R.id.radioButtonHindi;
      RadioButton radioButtonHindi = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHindi == null) {
        break missingId;
      }

      id = R.id.radioButtonIndonesian;
      RadioButton radioButtonIndonesian = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIndonesian == null) {
        break missingId;
      }

      id = R.id.radioButtonItalian;
      RadioButton radioButtonItalian = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonItalian == null) {
        break missingId;
      }

      id = R.id.radioButtonMalay;
      RadioButton radioButtonMalay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMalay == null) {
        break missingId;
      }

      id = R.id.radioButtonPersian;
      RadioButton radioButtonPersian = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPersian == null) {
        break missingId;
      }

      id = R.id.radioButtonPortugese;
      RadioButton radioButtonPortugese = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPortugese == null) {
        break missingId;
      }

      id = R.id.radioButtonSomali;
      RadioButton radioButtonSomali = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSomali == null) {
        break missingId;
      }

      id = R.id.radioButtonSpanish;
      RadioButton radioButtonSpanish = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSpanish == null) {
        break missingId;
      }

      id = R.id.radioButtonTurkish;
      RadioButton radioButtonTurkish = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTurkish == null) {
        break missingId;
      }

      id = R.id.radioButtonUrdu;
      RadioButton radioButtonUrdu = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonUrdu == null) {
        break missingId;
      }

      id = R.id.radioButtonhausa;
      RadioButton radioButtonhausa = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonhausa == null) {
        break missingId;
      }

      id = R.id.radioGroupLanguage;
      RadioGroup radioGroupLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLanguage == null) {
        break missingId;
      }

      id = R.id.scrollviewLanguage;
      ScrollView scrollviewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLanguage == null) {
        break missingId;
      }

      id = R.id.tvratingheading;
      TextView tvratingheading = ViewBindings.findChildViewById(rootView, id);
      if (tvratingheading == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast rather than looked up by id.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnCacncel, clNativeAd,
          clTop, nativeAd, radioButtonArabic, radioButtonBangla, radioButtonEnglish,
          radioButtonFrench, radioButtonGerman, radioButtonHindi, radioButtonIndonesian,
          radioButtonItalian, radioButtonMalay, radioButtonPersian, radioButtonPortugese,
          radioButtonSomali, radioButtonSpanish, radioButtonTurkish, radioButtonUrdu,
          radioButtonhausa, radioGroupLanguage, scrollviewLanguage, tvratingheading);
    }
    // Turns the numeric id that failed into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never null-check the binding, and a layout mismatch surfaces at
    // bind time instead of at the first use of a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
