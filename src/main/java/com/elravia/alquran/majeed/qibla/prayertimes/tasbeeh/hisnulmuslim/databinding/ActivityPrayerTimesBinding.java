/*
 * Binds the views of the activity_prayer_times layout to typed final fields, so an activity can
 * reach each prayer row, its time text, its notification icon and the location and next-prayer
 * views without its own lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child by ID and hands them to the private constructor. A binding is only ever built
 * when all thirty-one children are present, so every public field is non-null for the binding's
 * life. The fields never change after construction, and getRoot returns the ConstraintLayout that
 * callers set as content or add to a parent.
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

public final class ActivityPrayerTimesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from bind's lookups, so it points at a
   * view inside rootView's tree; callers read these fields directly instead of calling
   * findViewById.
   */
  @NonNull
  public final LinearLayout asrLL;

  @NonNull
  public final ImageView asrNoti;

  @NonNull
  public final TextView assrTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * Two fields do not match their resource IDs by name: btnGps is looked up with R.id.btn_gps and
   * textCurrentLoc with R.id.text_current_loc, so search the layout XML by the ID names.
   */
  @NonNull
  public final LinearLayout btnGps;

  @NonNull
  public final LinearLayout fajrLL;

  @NonNull
  public final ImageView fjrNoti;

  @NonNull
  public final TextView fjrTv;

  @NonNull
  public final LinearLayout ishaLL;

  @NonNull
  public final ImageView ishaNoti;

  @NonNull
  public final TextView ishaTv;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout maghribLL;

  @NonNull
  public final ImageView mghribNoti;

  @NonNull
  public final TextView mghribTV;

  @NonNull
  public final TextView nameassr;

  @NonNull
  public final TextView namefjr;

  @NonNull
  public final TextView nameish;

  @NonNull
  public final TextView namemgh;

  @NonNull
  public final TextView namesunrise;

  @NonNull
  public final TextView namezhr;

  @NonNull
  public final LinearLayout nextPrayerLL;

  @NonNull
  public final LinearLayout sunriseLL;

  @NonNull
  public final ImageView sunriseNoti;

  @NonNull
  public final TextView sunriseTv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView textCurrentLoc;

  @NonNull
  public final TextView timeuntillTv;

  @NonNull
  public final TextView zhrTv;

  @NonNull
  public final LinearLayout zohrLL;

  @NonNull
  public final ImageView zohrNoti;

  /**
   * Only bind calls this constructor, passing arguments in exactly this order. Adding or removing
   * a view means changing the field, this parameter, its assignment and the matching lookup in
   * bind together.
   */
  private ActivityPrayerTimesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout asrLL,
      @NonNull ImageView asrNoti, @NonNull TextView assrTv, @NonNull ImageView backBtn,
      @NonNull LinearLayout btnGps, @NonNull LinearLayout fajrLL, @NonNull ImageView fjrNoti,
      @NonNull TextView fjrTv, @NonNull LinearLayout ishaLL, @NonNull ImageView ishaNoti,
      @NonNull TextView ishaTv, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout maghribLL,
      @NonNull ImageView mghribNoti, @NonNull TextView mghribTV, @NonNull TextView nameassr,
      @NonNull TextView namefjr, @NonNull TextView nameish, @NonNull TextView namemgh,
      @NonNull TextView namesunrise, @NonNull TextView namezhr, @NonNull LinearLayout nextPrayerLL,
      @NonNull LinearLayout sunriseLL, @NonNull ImageView sunriseNoti, @NonNull TextView sunriseTv,
      @NonNull LinearLayout tab2, @NonNull TextView textCurrentLoc, @NonNull TextView timeuntillTv,
      @NonNull TextView zhrTv, @NonNull LinearLayout zohrLL, @NonNull ImageView zohrNoti) {
    this.rootView = rootView;
    this.asrLL = asrLL;
    this.asrNoti = asrNoti;
    this.assrTv = assrTv;
    this.backBtn = backBtn;
    this.btnGps = btnGps;
    this.fajrLL = fajrLL;
    this.fjrNoti = fjrNoti;
    this.fjrTv = fjrTv;
    this.ishaLL = ishaLL;
    this.ishaNoti = ishaNoti;
    this.ishaTv = ishaTv;
    this.linearLayout3 = linearLayout3;
    this.maghribLL = maghribLL;
    this.mghribNoti = mghribNoti;
    this.mghribTV = mghribTV;
    this.nameassr = nameassr;
    this.namefjr = namefjr;
    this.nameish = nameish;
    this.namemgh = namemgh;
    this.namesunrise = namesunrise;
    this.namezhr = namezhr;
    this.nextPrayerLL = nextPrayerLL;
    this.sunriseLL = sunriseLL;
    this.sunriseNoti = sunriseNoti;
    this.sunriseTv = sunriseTv;
    this.tab2 = tab2;
    this.textCurrentLoc = textCurrentLoc;
    this.timeuntillTv = timeuntillTv;
    this.zhrTv = zhrTv;
    this.zohrLL = zohrLL;
    this.zohrNoti = zohrNoti;
  }

  /**
   * Returns the root stored at construction; it is the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build layout params from and the
   * root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root itself rather than the
    // parent, and the parent is used only to build layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_prayer_times, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException,
      // so a caller who asks to attach must also supply a parent.
      parent.addView(root);
    }
    // The fresh root goes through the same lookup path as any view handed to bind directly.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by ID and returns a binding holding them all, or
   * throws if any one is absent.
   */
  @NonNull
  public static ActivityPrayerTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with a break, and id still holds the ID that failed. The
    // code after the block relies on this to name the missing view.
    missingId: {
      // Lookups run in this fixed order, and the first missing view ends the search. Example: if
      // the layout has no backBtn, the first three lookups succeed, id stays R.id.backBtn, and
      // only that ID is reported even if later views are also absent.
      id = R.id.asrLL;
      LinearLayout asrLL = ViewBindings.findChildViewById(rootView, id);
      if (asrLL == null) {
        break missingId;
      }

      id = R.id.asrNoti;
      ImageView asrNoti = ViewBindings.findChildViewById(rootView, id);
      if (asrNoti == null) {
        break missingId;
      }

      id = R.id.assrTv;
      TextView assrTv = ViewBindings.findChildViewById(rootView, id);
      if (assrTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_gps;
      LinearLayout btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      id = R.id.fajrLL;
      LinearLayout fajrLL = ViewBindings.findChildViewById(rootView, id);
      if (fajrLL == null) {
        break missingId;
      }

      id = R.id.fjrNoti;
      ImageView fjrNoti = ViewBindings.findChildViewById(rootView, id);
      if (fjrNoti == null) {
        break missingId;
      }

      id = R.id.fjrTv;
      TextView fjrTv = ViewBindings.findChildViewById(rootView, id);
      if (fjrTv == null) {
        break missingId;
      }

      id = R.id.ishaLL;
      LinearLayout ishaLL = ViewBindings.findChildViewById(rootView, id);
      if (ishaLL == null) {
        break missingId;
      }

      id = R.id.ishaNoti;
      ImageView ishaNoti = ViewBindings.findChildViewById(rootView, id);
      if (ishaNoti == null) {
        break missingId;
      }

      id = R.id.ishaTv;
      TextView ishaTv = ViewBindings.findChildViewById(rootView, id);
      if (ishaTv == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.maghribLL;
      LinearLayout maghribLL = ViewBindings.findChildViewById(rootView, id);
      if (maghribLL == null) {
        break missingId;
      }

      id = R.id.mghribNoti;
      ImageView mghribNoti = ViewBindings.findChildViewById(rootView, id);
      if (mghribNoti == null) {
        break missingId;
      }

      id = R.id.mghribTV;
      TextView mghribTV = ViewBindings.findChildViewById(rootView, id);
      if (mghribTV == null) {
        break missingId;
      }

      id = R.id.nameassr;
      TextView nameassr = ViewBindings.findChildViewById(rootView, id);
      if (nameassr == null) {
        break missingId;
      }

      id = R.id.namefjr;
      TextView namefjr = ViewBindings.findChildViewById(rootView, id);
      if (namefjr == null) {
        break missingId;
      }

      id = R.id.nameish;
      TextView nameish = ViewBindings.findChildViewById(rootView, id);
      if (nameish == null) {
        break missingId;
      }

      id = R.id.namemgh;
      TextView namemgh = ViewBindings.findChildViewById(rootView, id);
      if (namemgh == null) {
        break missingId;
      }

      id = R.id.namesunrise;
      TextView namesunrise = ViewBindings.findChildViewById(rootView, id);
      if (namesunrise == null) {
        break missingId;
      }

      id = R.id.namezhr;
      TextView namezhr = ViewBindings.findChildViewById(rootView, id);
      if (namezhr == null) {
        break missingId;
      }

      id = R.id.nextPrayerLL;
      LinearLayout nextPrayerLL = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerLL == null) {
        break missingId;
      }

      id = R.id.sunriseLL;
      LinearLayout sunriseLL = ViewBindings.findChildViewById(rootView, id);
      if (sunriseLL == null) {
        break missingId;
      }

      id = R.id.sunriseNoti;
      ImageView sunriseNoti = ViewBindings.findChildViewById(rootView, id);
      if (sunriseNoti == null) {
        break missingId;
      }

      id = R.id.sunriseTv;
      TextView sunriseTv = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTv == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.text_current_loc;
      TextView textCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentLoc == null) {
        break missingId;
      }

      id = R.id.timeuntillTv;
      TextView timeuntillTv = ViewBindings.findChildViewById(rootView, id);
      if (timeuntillTv == null) {
        break missingId;
      }

      id = R.id.zhrTv;
      TextView zhrTv = ViewBindings.findChildViewById(rootView, id);
      if (zhrTv == null) {
        break missingId;
      }

      id = R.id.zohrLL;
      LinearLayout zohrLL = ViewBindings.findChildViewById(rootView, id);
      if (zohrLL == null) {
        break missingId;
      }

      id = R.id.zohrNoti;
      ImageView zohrNoti = ViewBindings.findChildViewById(rootView, id);
      if (zohrNoti == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, and only after all the lookups have passed.
      return new ActivityPrayerTimesBinding((ConstraintLayout) rootView, asrLL, asrNoti, assrTv,
          backBtn, btnGps, fajrLL, fjrNoti, fjrTv, ishaLL, ishaNoti, ishaTv, linearLayout3,
          maghribLL, mghribNoti, mghribTV, nameassr, namefjr, nameish, namemgh, namesunrise, namezhr,
          nextPrayerLL, sunriseLL, sunriseNoti, sunriseTv, tab2, textCurrentLoc, timeuntillTv,
          zhrTv, zohrLL, zohrNoti);
    }
    // Turns the numeric ID left in id into its full resource name, which getResourceName gives in
    // package:type/entry form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
