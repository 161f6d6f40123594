/*
 * Binds drawer_layout, a ConstraintLayout root holding a premium-plan block, a header image, menu
 * rows such as languages, settings, share, rate and privacy policy, and a version row. The inflate
 * overloads load the layout and pass it to bind. bind looks up eighteen child views by id in a
 * fixed order, and the root itself fills one more field. The first missing child ends binding with
 * a NullPointerException that names its id, and on success the private constructor stores every
 * view once in public final fields.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBuyPlan;

  @NonNull
  public final ConstraintLayout clTopBarDrawer;

  @NonNull
  public final LinearLayout exitapp;

  @NonNull
  public final LinearLayout generalSettings;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivdrawerheader;

  @NonNull
  public final LinearLayout languages;

  @NonNull
  public final LinearLayout moreSettings;

  @NonNull
  public final LinearLayout moreappss;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final ImageView rateUsIconId;

  @NonNull
  public final LinearLayout rateus;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both. Reading this
   * field and calling getRoot() give one view.
   */
  @NonNull
  public final ConstraintLayout rightDrawerLayoutId;

  @NonNull
  public final LinearLayout shareapp;

  @NonNull
  public final TextView tvBuyPlanBtn;

  @NonNull
  public final TextView tvPremiumPlan;

  @NonNull
  public final TextView tvPremiumPlanDesc;

  @NonNull
  public final LinearLayout versionLL;

  @NonNull
  public final TextView versionTv;

  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuyPlan, @NonNull ConstraintLayout clTopBarDrawer,
      @NonNull LinearLayout exitapp, @NonNull LinearLayout generalSettings,
      @NonNull ImageView ivCrown, @NonNull ImageView ivdrawerheader, @NonNull LinearLayout languages,
      @NonNull LinearLayout moreSettings, @NonNull LinearLayout moreappss,
      @NonNull LinearLayout privacyPolicy, @NonNull ImageView rateUsIconId,
      @NonNull LinearLayout rateus, @NonNull ConstraintLayout rightDrawerLayoutId,
      @NonNull LinearLayout shareapp, @NonNull TextView tvBuyPlanBtn,
      @NonNull TextView tvPremiumPlan, @NonNull TextView tvPremiumPlanDesc,
      @NonNull LinearLayout versionLL, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.clBuyPlan = clBuyPlan;
    this.clTopBarDrawer = clTopBarDrawer;
    this.exitapp = exitapp;
    this.generalSettings = generalSettings;
    this.ivCrown = ivCrown;
    this.ivdrawerheader = ivdrawerheader;
    this.languages = languages;
    this.moreSettings = moreSettings;
    this.moreappss = moreappss;
    this.privacyPolicy = privacyPolicy;
    this.rateUsIconId = rateUsIconId;
    this.rateus = rateus;
    this.rightDrawerLayoutId = rightDrawerLayoutId;
    this.shareapp = shareapp;
    this.tvBuyPlanBtn = tvBuyPlanBtn;
    this.tvPremiumPlan = tvPremiumPlan;
    this.tvPremiumPlanDesc = tvPremiumPlanDesc;
    this.versionLL = versionLL;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params apply to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the drawer's own ConstraintLayout rather than the parent, which
    // bind needs in order to cast it. Attaching happens only through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Every failed check breaks out to the code after this block. Success returns from inside, so
    // the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.clBuyPlan;
      ConstraintLayout clBuyPlan = ViewBindings.findChildViewById(rootView, id);
      if (clBuyPlan == null) {
        break missingId;
      }

      id = R.id.clTopBarDrawer;
      ConstraintLayout clTopBarDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarDrawer == null) {
        break missingId;
      }

      id = R.id.exitapp;
      LinearLayout exitapp = ViewBindings.findChildViewById(rootView, id);
      if (exitapp == null) {
        break missingId;
      }

      id = R.id.generalSettings;
      LinearLayout generalSettings = ViewBindings.findChildViewById(rootView, id);
      if (generalSettings == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivdrawerheader;
      ImageView ivdrawerheader = ViewBindings.findChildViewById(rootView, id);
      if (ivdrawerheader == null) {
        break missingId;
      }

      id = R.id.languages;
      LinearLayout languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.moreSettings;
      LinearLayout moreSettings = ViewBindings.findChildViewById(rootView, id);
      if (moreSettings == null) {
        break missingId;
      }

      id = R.id.moreappss;
      LinearLayout moreappss = ViewBindings.findChildViewById(rootView, id);
      if (moreappss == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The resource id uses underscores while the field and local use camel case. The id reported
      // on failure is the resource name, rate_us_icon_id.
      id = R.id.rate_us_icon_id;
      ImageView rateUsIconId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsIconId == null) {
        break missingId;
      }

      id = R.id.rateus;
      LinearLayout rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below the view it
      // is given. The cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when shareapp or a later view is also
      // missing.
      ConstraintLayout rightDrawerLayoutId = (ConstraintLayout) rootView;

      id = R.id.shareapp;
      LinearLayout shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.tvBuyPlanBtn;
      TextView tvBuyPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPlanBtn == null) {
        break missingId;
      }

      id = R.id.tvPremiumPlan;
      TextView tvPremiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPlan == null) {
        break missingId;
      }

      id = R.id.tvPremiumPlanDesc;
      TextView tvPremiumPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPlanDesc == null) {
        break missingId;
      }

      id = R.id.versionLL;
      LinearLayout versionLL = ViewBindings.findChildViewById(rootView, id);
      if (versionLL == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The second cast of rootView matches the one already done for rightDrawerLayoutId, so it
      // cannot fail here.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, clBuyPlan, clTopBarDrawer,
          exitapp, generalSettings, ivCrown, ivdrawerheader, languages, moreSettings, moreappss,
          privacyPolicy, rateUsIconId, rateus, rightDrawerLayoutId, shareapp, tvBuyPlanBtn,
          tvPremiumPlan, tvPremiumPlanDesc, versionLL, versionTv);
    }
    // The id holds the last assignment before the break. For example, if only versionTv is absent,
    // seventeen lookups succeed and the message names the versionTv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
