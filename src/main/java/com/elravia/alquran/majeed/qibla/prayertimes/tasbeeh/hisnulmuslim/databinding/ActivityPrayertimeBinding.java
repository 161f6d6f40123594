/*
 * Binds the views of the activity_prayertime layout to typed final fields: the toolbar, the
 * location button and text, the next-prayer texts, a RecyclerView of prayers, a banner container
 * and a native ad TemplateView. Both inflate methods inflate the layout and then delegate to bind.
 * bind resolves all sixteen required children by ID and passes them to the private constructor, or
 * throws a NullPointerException naming the first missing one. Every public field is therefore
 * non-null once a binding exists.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class ActivityPrayertimeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The field types follow this layout, not the activity_prayer_times binding. For example, tab2
   * is a ConstraintLayout here, while the other binding exposes a field of the same name as a
   * LinearLayout.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout btnGps;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivlocation;

  /**
   * Typed as TemplateView from the native ad templates library, so the view with ID native_ad in
   * the layout must be that class for callers to use it as declared.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final LinearLayout nextPrayerLL;

  @NonNull
  public final RecyclerView rvPrayers;

  @NonNull
  public final ConstraintLayout tab2;

  @NonNull
  public final TextView textCurrentLoc;

  @NonNull
  public final TextView tvDateNextPrayer;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNexttext;

  @NonNull
  public final TextView tvTimeNextprayer;

  @NonNull
  public final TextView tvTimeUntilNextprayer;

  /**
   * Only bind calls this constructor, and its argument list must keep this parameter order. Each
   * new view needs a field, a parameter, an assignment and a lookup in bind.
   */
  private ActivityPrayertimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout btnGps,
      @NonNull ConstraintLayout clNativeAd, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivlocation, @NonNull TemplateView nativeAd,
      @NonNull LinearLayout nextPrayerLL, @NonNull RecyclerView rvPrayers,
      @NonNull ConstraintLayout tab2, @NonNull TextView textCurrentLoc,
      @NonNull TextView tvDateNextPrayer, @NonNull TextView tvNext, @NonNull TextView tvNexttext,
      @NonNull TextView tvTimeNextprayer, @NonNull TextView tvTimeUntilNextprayer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.btnGps = btnGps;
    this.clNativeAd = clNativeAd;
    this.clToolbar = clToolbar;
    this.ivlocation = ivlocation;
    this.nativeAd = nativeAd;
    this.nextPrayerLL = nextPrayerLL;
    this.rvPrayers = rvPrayers;
    this.tab2 = tab2;
    this.textCurrentLoc = textCurrentLoc;
    this.tvDateNextPrayer = tvDateNextPrayer;
    this.tvNext = tvNext;
    this.tvNexttext = tvNexttext;
    this.tvTimeNextprayer = tvTimeNextprayer;
    this.tvTimeUntilNextprayer = tvTimeUntilNextprayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayertimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_prayertime, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayertimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id holding the ID that failed, so the throw
    // below can name it.
    missingId: {
      // Views are checked in this order, and only the first absent one is reported. Example: if
      // rv_prayers is missing, the eight lookups before it succeed and the error names rv_prayers.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_gps;
      LinearLayout btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      id = R.id.clNativeAd;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivlocation;
      ImageView ivlocation = ViewBindings.findChildViewById(rootView, id);
      if (ivlocation == null) {
        break missingId;
      }

      // The resource IDs native_ad, rv_prayers and btn_gps differ from their field names nativeAd,
      // rvPrayers and btnGps.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nextPrayerLL;
      LinearLayout nextPrayerLL = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerLL == null) {
        break missingId;
      }

      id = R.id.rv_prayers;
      RecyclerView rvPrayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPrayers == null) {
        break missingId;
      }

      id = R.id.tab2;
      ConstraintLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.text_current_loc;
      TextView textCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentLoc == null) {
        break missingId;
      }

      id = R.id.tvDateNextPrayer;
      TextView tvDateNextPrayer = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNextPrayer == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNexttext;
      TextView tvNexttext = ViewBindings.findChildViewById(rootView, id);
      if (tvNexttext == null) {
        break missingId;
      }

      id = R.id.tvTimeNextprayer;
      TextView tvTimeNextprayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNextprayer == null) {
        break missingId;
      }

      id = R.id.tvTimeUntilNextprayer;
      TextView tvTimeUntilNextprayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUntilNextprayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after every
      // lookup has succeeded.
      return new ActivityPrayertimeBinding((ConstraintLayout) rootView, backBtn, bannerContainer,
          btnGps, clNativeAd, clToolbar, ivlocation, nativeAd, nextPrayerLL, rvPrayers, tab2,
          textCurrentLoc, tvDateNextPrayer, tvNext, tvNexttext, tvTimeNextprayer,
          tvTimeUntilNextprayer);
    }
    // Reaching this point means a break occurred. The numeric id is turned into its
    // package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
