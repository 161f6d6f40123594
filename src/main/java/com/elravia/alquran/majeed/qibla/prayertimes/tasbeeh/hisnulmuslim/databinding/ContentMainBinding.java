/*
 * Holds typed references to the views of the content_main layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds R.layout.content_main and
 * hands its root to bind. bind looks up 66 descendant views by their R.id values and passes them,
 * with the root, to the private constructor. Because bind throws before construction when any
 * lookup fails, every instance carries all 66 views non-null. The fields are final and are never
 * reassigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * The inflated layout's root, exactly the View passed to bind after a cast. It is kept private
   * and exposed only through getRoot, so the ViewBinding contract has a single source for the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow their R.id names. The leading capital here comes from the id
   * R.id.ClReciterClickDownload itself, so renaming the id in the layout renames this field and
   * breaks every caller that uses it.
   */
  @NonNull
  public final ConstraintLayout ClReciterClickDownload;

  @NonNull
  public final ConstraintLayout ClTranslationClickDownload;

  /**
   * Looked up with R.id.al_quran_btn. Ids written with underscores appear here in camelCase, so a
   * search for the id text will not find this field.
   */
  @NonNull
  public final ConstraintLayout alQuranBtn;

  /**
   * Typed as the Lottie animation view, so callers get that library's animation methods here
   * without a cast. Changing the view's class in the layout changes this field's type and can
   * break callers.
   */
  @NonNull
  public final LottieAnimationView animnew;

  @NonNull
  public final ConstraintLayout azkarBtn;

  /**
   * A plain FrameLayout. This binding adds no children to it, so its contents are whatever the
   * layout declares plus anything callers add at run time.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Looked up with R.id.btn_gps and typed as a CardView. Click listeners therefore attach to the
   * card itself rather than to a child inside it.
   */
  @NonNull
  public final CardView btnGps;

  @NonNull
  public final ConstraintLayout calendarBtn;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAyatoftheday;

  @NonNull
  public final ConstraintLayout clHajjSection;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ConstraintLayout clReciter;

  @NonNull
  public final ConstraintLayout clTasbeehoftheday;

  @NonNull
  public final ConstraintLayout clTranslation;

  @NonNull
  public final ConstraintLayout clViewMoreTasbeeh;

  @NonNull
  public final ConstraintLayout clViewMoreTranslations;

  @NonNull
  public final ImageView ivHajjUmrah;

  /**
   * Although named like the image fields, this field is typed as a LottieAnimationView and is
   * checked as that type when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView ivPurchaseBtn;

  /**
   * This field and ivtasbeeh below differ only in letter case. They come from two separate ids,
   * R.id.ivTasbeeh and R.id.ivtasbeeh, and have different types: AppCompatImageView here and
   * ImageView there. Mixing them up still compiles when only ImageView methods are used, so the
   * wrong view would change silently.
   */
  @NonNull
  public final AppCompatImageView ivTasbeeh;

  @NonNull
  public final AppCompatImageView ivViewmore;

  @NonNull
  public final AppCompatImageView ivViewmoreTranslations;

  @NonNull
  public final ImageView ivazkar;

  @NonNull
  public final ImageView ivcalendar;

  @NonNull
  public final ImageView ivmasjid;

  @NonNull
  public final ImageView ivnameshusna;

  @NonNull
  public final ImageView ivnamesnabi;

  @NonNull
  public final ImageView ivnav;

  @NonNull
  public final ImageView ivprayers;

  @NonNull
  public final ImageView ivqibla;

  @NonNull
  public final ImageView ivquran;

  @NonNull
  public final ImageView ivtasbeeh;

  @NonNull
  public final ImageView ivtopbarvector;

  @NonNull
  public final ImageView ivtopviewbg;

  /**
   * Typed as ConstraintLayout to match the view found under R.id.linearLayout2. The name does not
   * decide the type; the class declared in the layout does.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout masjidBtn;

  @NonNull
  public final ImageView menubtn;

  @NonNull
  public final ConstraintLayout nameshusnaBtn;

  @NonNull
  public final ConstraintLayout namesnabiBtn;

  /**
   * Looked up with R.id.native_ad and typed as the native ads TemplateView. Its content is
   * whatever callers later give it; this binding only holds the reference.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ConstraintLayout prayersBtn;

  @NonNull
  public final ConstraintLayout qiblaBtn;

  /**
   * The binding sets no adapter and no layout manager on this RecyclerView. Until a caller
   * attaches both, the list lays out no items.
   */
  @NonNull
  public final RecyclerView reciterRcv;

  @NonNull
  public final ConstraintLayout tasbeehBtn;

  /**
   * Looked up with R.id.text_current_loc, another underscore id that appears here in camelCase.
   */
  @NonNull
  public final TextView textCurrentLoc;

  /**
   * Like reciterRcv, this list is bare when bind returns. Callers must attach an adapter and a
   * layout manager before any rows can appear.
   */
  @NonNull
  public final RecyclerView translationRcv;

  @NonNull
  public final TextView tvAyatDayArabic;

  @NonNull
  public final TextView tvAyatDayEnglish;

  @NonNull
  public final TextView tvAyatTitle;

  @NonNull
  public final TextView tvHajjUmrah;

  @NonNull
  public final TextView tvNextprayer;

  @NonNull
  public final TextView tvReciter;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvRemainingtime;

  @NonNull
  public final TextView tvSeeallReciters;

  @NonNull
  public final TextView tvSeealltranslation;

  @NonNull
  public final TextView tvTasbeehDayArabic;

  @NonNull
  public final TextView tvTasbeehDayEnglish;

  @NonNull
  public final TextView tvTasbeehTitle;

  @NonNull
  public final TextView tvTimeNextprayer;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvViewmore;

  @NonNull
  public final TextView tvViewmoreTranslations;

  @NonNull
  public final TextView tvat;

  @NonNull
  public final TextView tvatnexttime;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClReciterClickDownload,
      @NonNull ConstraintLayout ClTranslationClickDownload, @NonNull ConstraintLayout alQuranBtn,
      @NonNull LottieAnimationView animnew, @NonNull ConstraintLayout azkarBtn,
      @NonNull FrameLayout bannerContainer, @NonNull CardView btnGps,
      @NonNull ConstraintLayout calendarBtn, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAyatoftheday, @NonNull ConstraintLayout clHajjSection,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clNativeAd,
      @NonNull ConstraintLayout clReciter, @NonNull ConstraintLayout clTasbeehoftheday,
      @NonNull ConstraintLayout clTranslation, @NonNull ConstraintLayout clViewMoreTasbeeh,
      @NonNull ConstraintLayout clViewMoreTranslations, @NonNull ImageView ivHajjUmrah,
      @NonNull LottieAnimationView ivPurchaseBtn, @NonNull AppCompatImageView ivTasbeeh,
      @NonNull AppCompatImageView ivViewmore, @NonNull AppCompatImageView ivViewmoreTranslations,
      @NonNull ImageView ivazkar, @NonNull ImageView ivcalendar, @NonNull ImageView ivmasjid,
      @NonNull ImageView ivnameshusna, @NonNull ImageView ivnamesnabi, @NonNull ImageView ivnav,
      @NonNull ImageView ivprayers, @NonNull ImageView ivqibla, @NonNull ImageView ivquran,
      @NonNull ImageView ivtasbeeh, @NonNull ImageView ivtopbarvector,
      @NonNull ImageView ivtopviewbg, @NonNull ConstraintLayout linearLayout2,
      @NonNull ConstraintLayout masjidBtn, @NonNull ImageView menubtn,
      @NonNull ConstraintLayout nameshusnaBtn, @NonNull ConstraintLayout namesnabiBtn,
      @NonNull TemplateView nativeAd, @NonNull ConstraintLayout prayersBtn,
      @NonNull ConstraintLayout qiblaBtn, @NonNull RecyclerView reciterRcv,
      @NonNull ConstraintLayout tasbeehBtn, @NonNull TextView textCurrentLoc,
      @NonNull RecyclerView translationRcv, @NonNull TextView tvAyatDayArabic,
      @NonNull TextView tvAyatDayEnglish, @NonNull TextView tvAyatTitle,
      @NonNull TextView tvHajjUmrah, @NonNull TextView tvNextprayer, @NonNull TextView tvReciter,
      @NonNull TextView tvRemaining, @NonNull TextView tvRemainingtime,
      @NonNull TextView tvSeeallReciters, @NonNull TextView tvSeealltranslation,
      @NonNull TextView tvTasbeehDayArabic, @NonNull TextView tvTasbeehDayEnglish,
      @NonNull TextView tvTasbeehTitle, @NonNull TextView tvTimeNextprayer,
      @NonNull TextView tvTranslation, @NonNull TextView tvViewmore,
      @NonNull TextView tvViewmoreTranslations, @NonNull TextView tvat,
      @NonNull TextView tvatnexttime) {
    this.rootView = rootView;
    this.ClReciterClickDownload = ClReciterClickDownload;
    this.ClTranslationClickDownload = ClTranslationClickDownload;
    this.alQuranBtn = alQuranBtn;
    this.animnew = animnew;
    this.azkarBtn = azkarBtn;
    this.bannerContainer = bannerContainer;
    this.btnGps = btnGps;
    this.calendarBtn = calendarBtn;
    this.clAd = clAd;
    this.clAyatoftheday = clAyatoftheday;
    this.clHajjSection = clHajjSection;
    this.clLocation = clLocation;
    this.clNativeAd = clNativeAd;
    this.clReciter = clReciter;
    this.clTasbeehoftheday = clTasbeehoftheday;
    this.clTranslation = clTranslation;
    this.clViewMoreTasbeeh = clViewMoreTasbeeh;
    this.clViewMoreTranslations = clViewMoreTranslations;
    this.ivHajjUmrah = ivHajjUmrah;
    this.ivPurchaseBtn = ivPurchaseBtn;
    this.ivTasbeeh = ivTasbeeh;
    this.ivViewmore = ivViewmore;
    this.ivViewmoreTranslations = ivViewmoreTranslations;
    this.ivazkar = ivazkar;
    this.ivcalendar = ivcalendar;
    this.ivmasjid = ivmasjid;
    this.ivnameshusna = ivnameshusna;
    this.ivnamesnabi = ivnamesnabi;
    this.ivnav = ivnav;
    this.ivprayers = ivprayers;
    this.ivqibla = ivqibla;
    this.ivquran = ivquran;
    this.ivtasbeeh = ivtasbeeh;
    this.ivtopbarvector = ivtopbarvector;
    this.ivtopviewbg = ivtopviewbg;
    this.linearLayout2 = linearLayout2;
    this.masjidBtn = masjidBtn;
    this.menubtn = menubtn;
    this.nameshusnaBtn = nameshusnaBtn;
    this.namesnabiBtn = namesnabiBtn;
    this.nativeAd = nativeAd;
    this.prayersBtn = prayersBtn;
    this.qiblaBtn = qiblaBtn;
    this.reciterRcv = reciterRcv;
    this.tasbeehBtn = tasbeehBtn;
    this.textCurrentLoc = textCurrentLoc;
    this.translationRcv = translationRcv;
    this.tvAyatDayArabic = tvAyatDayArabic;
    this.tvAyatDayEnglish = tvAyatDayEnglish;
    this.tvAyatTitle = tvAyatTitle;
    this.tvHajjUmrah = tvHajjUmrah;
    this.tvNextprayer = tvNextprayer;
    this.tvReciter = tvReciter;
    this.tvRemaining = tvRemaining;
    this.tvRemainingtime = tvRemainingtime;
    this.tvSeeallReciters = tvSeeallReciters;
    this.tvSeealltranslation = tvSeealltranslation;
    this.tvTasbeehDayArabic = tvTasbeehDayArabic;
    this.tvTasbeehDayEnglish = tvTasbeehDayEnglish;
    this.tvTasbeehTitle = tvTasbeehTitle;
    this.tvTimeNextprayer = tvTimeNextprayer;
    this.tvTranslation = tvTranslation;
    this.tvViewmore = tvViewmore;
    this.tvViewmoreTranslations = tvViewmoreTranslations;
    this.tvat = tvat;
    this.tvatnexttime = tvatnexttime;
  }

  /**
   * Returns the same object that bind received, not the parent passed to inflate. This holds even
   * when inflate attached the root to that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater builds no
   * LayoutParams from the root element's layout_ attributes, so the caller's container decides the
   * root's size when the view is added.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * throws a NullPointerException. Passing a parent with attachToParent false still lets the
   * inflater build the root's LayoutParams from that parent.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view. It
      // adds root as the parent's last child, with the LayoutParams the inflater built from that
      // parent.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from content_main, for example one inflated elsewhere
   * and passed in later. The root must be a ConstraintLayout because of the cast at the end, and
   * every listed id must be found beneath it. Each call does all 66 lookups again, so callers
   * normally bind once and keep the instance.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing aborts with its resource name.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any break jumps past the return to the
    // error code below, carrying in id whichever view failed.
    missingId: {
      // id is set before each lookup. When a lookup returns null, id still holds the failing id,
      // and the error message below names that view.
      id = R.id.ClReciterClickDownload;
      // findChildViewById is generic, so the declared type of the local variable fixes the cast.
      // If the layout holds a different class under this id, the assignment throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout ClReciterClickDownload = ViewBindings.findChildViewById(rootView, id);
      if (ClReciterClickDownload == null) {
        // Lookups run in the order written, and the first null stops the search. If both
        // R.id.animnew and R.id.tvat were absent, the message would name animnew because it is
        // checked earlier; later views are never looked up.
        break missingId;
      }

      id = R.id.ClTranslationClickDownload;
      ConstraintLayout ClTranslationClickDownload = ViewBindings.findChildViewById(rootView, id);
      if (ClTranslationClickDownload == null) {
        break missingId;
      }

      // The id differs from the field name al Quran button only in underscores. Each lookup here
      // uses the R.id constant, so the field can be renamed without affecting the search.
      id = R.id.al_quran_btn;
      ConstraintLayout alQuranBtn = ViewBindings.findChildViewById(rootView, id);
      if (alQuranBtn == null) {
        break missingId;
      }

      id = R.id.animnew;
      LottieAnimationView animnew = ViewBindings.findChildViewById(rootView, id);
      if (animnew == null) {
        break missingId;
      }

      id = R.id.azkar_btn;
      ConstraintLayout azkarBtn = ViewBindings.findChildViewById(rootView, id);
      if (azkarBtn == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_gps;
      CardView btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      id = R.id.calendarBtn;
      ConstraintLayout calendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarBtn == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clAyatoftheday;
      ConstraintLayout clAyatoftheday = ViewBindings.findChildViewById(rootView, id);
      if (clAyatoftheday == null) {
        break missingId;
      }

      id = R.id.clHajjSection;
      ConstraintLayout clHajjSection = ViewBindings.findChildViewById(rootView, id);
      if (clHajjSection == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.clReciter;
      ConstraintLayout clReciter = ViewBindings.findChildViewById(rootView, id);
      if (clReciter == null) {
        break missingId;
      }

      id = R.id.clTasbeehoftheday;
      ConstraintLayout clTasbeehoftheday = ViewBindings.findChildViewById(rootView, id);
      if (clTasbeehoftheday == null) {
        break missingId;
      }

      id = R.id.clTranslation;
      ConstraintLayout clTranslation = ViewBindings.findChildViewById(rootView, id);
      if (clTranslation == null) {
        break missingId;
      }

      id = R.id.clViewMoreTasbeeh;
      ConstraintLayout clViewMoreTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (clViewMoreTasbeeh == null) {
        break missingId;
      }

      id = R.id.clViewMoreTranslations;
      ConstraintLayout clViewMoreTranslations = ViewBindings.findChildViewById(rootView, id);
      if (clViewMoreTranslations == null) {
        break missingId;
      }

      id = R.id.ivHajjUmrah;
      ImageView ivHajjUmrah = ViewBindings.findChildViewById(rootView, id);
      if (ivHajjUmrah == null) {
        break missingId;
      }

      id = R.id.ivPurchaseBtn;
      LottieAnimationView ivPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.ivTasbeeh;
      AppCompatImageView ivTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (ivTasbeeh == null) {
        break missingId;
      }

      id = R.id.ivViewmore;
      AppCompatImageView ivViewmore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewmore == null) {
        break missingId;
      }

      id = R.id.ivViewmoreTranslations;
      AppCompatImageView ivViewmoreTranslations = ViewBindings.findChildViewById(rootView, id);
      if (ivViewmoreTranslations == null) {
        break missingId;
      }

      id = R.id.ivazkar;
      ImageView ivazkar = ViewBindings.findChildViewById(rootView, id);
      if (ivazkar == null) {
        break missingId;
      }

      id = R.id.ivcalendar;
      ImageView ivcalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivcalendar == null) {
        break missingId;
      }

      id = R.id.ivmasjid;
      ImageView ivmasjid = ViewBindings.findChildViewById(rootView, id);
      if (ivmasjid == null) {
        break missingId;
      }

      id = R.id.ivnameshusna;
      ImageView ivnameshusna = ViewBindings.findChildViewById(rootView, id);
      if (ivnameshusna == null) {
        break missingId;
      }

      id = R.id.ivnamesnabi;
      ImageView ivnamesnabi = ViewBindings.findChildViewById(rootView, id);
      if (ivnamesnabi == null) {
        break missingId;
      }

      id = R.id.ivnav;
      ImageView ivnav = ViewBindings.findChildViewById(rootView, id);
      if (ivnav == null) {
        break missingId;
      }

      id = R.id.ivprayers;
      ImageView ivprayers = ViewBindings.findChildViewById(rootView, id);
      if (ivprayers == null) {
        break missingId;
      }

      id = R.id.ivqibla;
      ImageView ivqibla = ViewBindings.findChildViewById(rootView, id);
      if (ivqibla == null) {
        break missingId;
      }

      id = R.id.ivquran;
      ImageView ivquran = ViewBindings.findChildViewById(rootView, id);
      if (ivquran == null) {
        break missingId;
      }

      id = R.id.ivtasbeeh;
      ImageView ivtasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (ivtasbeeh == null) {
        break missingId;
      }

      id = R.id.ivtopbarvector;
      ImageView ivtopbarvector = ViewBindings.findChildViewById(rootView, id);
      if (ivtopbarvector == null) {
        break missingId;
      }

      id = R.id.ivtopviewbg;
      ImageView ivtopviewbg = ViewBindings.findChildViewById(rootView, id);
      if (ivtopviewbg == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.masjidBtn;
      ConstraintLayout masjidBtn = ViewBindings.findChildViewById(rootView, id);
      if (masjidBtn == null) {
        break missingId;
      }

      id = R.id.menubtn;
      ImageView menubtn = ViewBindings.findChildViewById(rootView, id);
      if (menubtn == null) {
        break missingId;
      }

      id = R.id.nameshusnaBtn;
      ConstraintLayout nameshusnaBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameshusnaBtn == null) {
        break missingId;
      }

      id = R.id.namesnabiBtn;
      ConstraintLayout namesnabiBtn = ViewBindings.findChildViewById(rootView, id);
      if (namesnabiBtn == null) {
        break missingId;
      }

      // Underscore id again; the resulting local and field are named nativeAd.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.prayersBtn;
      ConstraintLayout prayersBtn = ViewBindings.findChildViewById(rootView, id);
      if (prayersBtn == null) {
        break missingId;
      }

      id = R.id.qibla_btn;
      ConstraintLayout qiblaBtn = ViewBindings.findChildViewById(rootView, id);
      if (qiblaBtn == null) {
        break missingId;
      }

      id = R.id.reciterRcv;
      RecyclerView reciterRcv = ViewBindings.findChildViewById(rootView, id);
      if (reciterRcv == null) {
        break missingId;
      }

      id = R.id.tasbeeh_btn;
      ConstraintLayout tasbeehBtn = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehBtn == null) {
        break missingId;
      }

      id = R.id.text_current_loc;
      TextView textCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentLoc == null) {
        break missingId;
      }

      id = R.id.translationRcv;
      RecyclerView translationRcv = ViewBindings.findChildViewById(rootView, id);
      if (translationRcv == null) {
        break missingId;
      }

      id = R.id.tvAyatDayArabic;
      TextView tvAyatDayArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvAyatDayArabic == null) {
        break missingId;
      }

      id = R.id.tvAyatDayEnglish;
      TextView tvAyatDayEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvAyatDayEnglish == null) {
        break missingId;
      }

      id = R.id.tvAyatTitle;
      TextView tvAyatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAyatTitle == null) {
        break missingId;
      }

      id = R.id.tvHajjUmrah;
      TextView tvHajjUmrah = ViewBindings.findChildViewById(rootView, id);
      if (tvHajjUmrah == null) {
        break missingId;
      }

      id = R.id.tvNextprayer;
      TextView tvNextprayer = ViewBindings.findChildViewById(rootView, id);
      if (tvNextprayer == null) {
        break missingId;
      }

      id = R.id.tvReciter;
      TextView tvReciter = ViewBindings.findChildViewById(rootView, id);
      if (tvReciter == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvRemainingtime;
      TextView tvRemainingtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingtime == null) {
        break missingId;
      }

      id = R.id.tvSeeallReciters;
      TextView tvSeeallReciters = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeallReciters == null) {
        break missingId;
      }

      id = R.id.tvSeealltranslation;
      TextView tvSeealltranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeealltranslation == null) {
        break missingId;
      }

      id = R.id.tvTasbeehDayArabic;
      TextView tvTasbeehDayArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvTasbeehDayArabic == null) {
        break missingId;
      }

      id = R.id.tvTasbeehDayEnglish;
      TextView tvTasbeehDayEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTasbeehDayEnglish == null) {
        break missingId;
      }

      id = R.id.tvTasbeehTitle;
      TextView tvTasbeehTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTasbeehTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeNextprayer;
      TextView tvTimeNextprayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNextprayer == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tvViewmore;
      TextView tvViewmore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewmore == null) {
        break missingId;
      }

      id = R.id.tvViewmoreTranslations;
      TextView tvViewmoreTranslations = ViewBindings.findChildViewById(rootView, id);
      if (tvViewmoreTranslations == null) {
        break missingId;
      }

      id = R.id.tvat;
      TextView tvat = ViewBindings.findChildViewById(rootView, id);
      if (tvat == null) {
        break missingId;
      }

      // Last of the 66 lookups. Once it passes, every local is known to be non-null, and the code
      // below is reached only by a break, never by falling through.
      id = R.id.tvatnexttime;
      TextView tvatnexttime = ViewBindings.findChildViewById(rootView, id);
      if (tvatnexttime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root class
      // throws ClassCastException here, after all lookups have succeeded. The arguments follow the
      // constructor's parameter order one for one.
      return new ContentMainBinding((ConstraintLayout) rootView, ClReciterClickDownload,
          ClTranslationClickDownload, alQuranBtn, animnew, azkarBtn, bannerContainer, btnGps,
          calendarBtn, clAd, clAyatoftheday, clHajjSection, clLocation, clNativeAd, clReciter,
          clTasbeehoftheday, clTranslation, clViewMoreTasbeeh, clViewMoreTranslations, ivHajjUmrah,
          ivPurchaseBtn, ivTasbeeh, ivViewmore, ivViewmoreTranslations, ivazkar, ivcalendar,
          ivmasjid, ivnameshusna, ivnamesnabi, ivnav, ivprayers, ivqibla, ivquran, ivtasbeeh,
          ivtopbarvector, ivtopviewbg, linearLayout2, masjidBtn, menubtn, nameshusnaBtn,
          namesnabiBtn, nativeAd, prayersBtn, qiblaBtn, reciterRcv, tasbeehBtn, textCurrentLoc,
          translationRcv, tvAyatDayArabic, tvAyatDayEnglish, tvAyatTitle, tvHajjUmrah, tvNextprayer,
          tvReciter, tvRemaining, tvRemainingtime, tvSeeallReciters, tvSeealltranslation,
          tvTasbeehDayArabic, tvTasbeehDayEnglish, tvTasbeehTitle, tvTimeNextprayer, tvTranslation,
          tvViewmore, tvViewmoreTranslations, tvat, tvatnexttime);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName returns
    // the full package:type/entry form, so the message shows exactly which id entry was absent
    // from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned. Callers of bind or
    // inflate therefore never see a partly filled binding, and a layout edit that drops or renames
    // any of these ids fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
