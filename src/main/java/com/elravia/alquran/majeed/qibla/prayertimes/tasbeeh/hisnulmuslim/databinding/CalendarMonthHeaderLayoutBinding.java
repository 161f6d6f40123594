/*
 * Inflates or wraps the calendar_month_header_layout view tree and keeps typed references to its
 * LinearLayout root and eight views. Seven of those views are found by id, and legendLayout is the
 * root itself. Both inflate overloads end in bind. bind runs the lookups in a fixed order and
 * returns an instance only if all of them succeed. Otherwise it throws NullPointerException naming
 * the first missing id, so a returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class CalendarMonthHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToToday;

  @NonNull
  public final TextView gregorianMonthName;

  @NonNull
  public final TextView hijriMonthName;

  /**
   * Same object as rootView and getRoot: bind takes it from a cast of the root rather than a
   * lookup by id.
   */
  @NonNull
  public final LinearLayout legendLayout;

  /**
   * Found by id below the root, unlike legendLayout.
   */
  @NonNull
  public final LinearLayout monthView;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final LinearLayout oneMonthHeader;

  @NonNull
  public final ImageView prevMonth;

  private CalendarMonthHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goToToday, @NonNull TextView gregorianMonthName,
      @NonNull TextView hijriMonthName, @NonNull LinearLayout legendLayout,
      @NonNull LinearLayout monthView, @NonNull ImageView nextMonth,
      @NonNull LinearLayout oneMonthHeader, @NonNull ImageView prevMonth) {
    this.rootView = rootView;
    this.goToToday = goToToday;
    this.gregorianMonthName = gregorianMonthName;
    this.hijriMonthName = hijriMonthName;
    this.legendLayout = legendLayout;
    this.monthView = monthView;
    this.nextMonth = nextMonth;
    this.oneMonthHeader = oneMonthHeader;
    this.prevMonth = prevMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, keeping root as the inflated
    // view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.calendar_month_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.go_to_today;
      // Lookups stop at the first failure, so only one missing id is ever reported. For example,
      // if both month_view and prev_month are absent, id is left at R.id.month_view and prev_month
      // is never searched.
      TextView goToToday = ViewBindings.findChildViewById(rootView, id);
      if (goToToday == null) {
        break missingId;
      }

      id = R.id.gregorian_month_name;
      TextView gregorianMonthName = ViewBindings.findChildViewById(rootView, id);
      if (gregorianMonthName == null) {
        break missingId;
      }

      id = R.id.hijri_month_name;
      TextView hijriMonthName = ViewBindings.findChildViewById(rootView, id);
      if (hijriMonthName == null) {
        break missingId;
      }

      // This cast comes after three lookups. If the root is not a LinearLayout, ClassCastException
      // appears only when go_to_today, gregorian_month_name and hijri_month_name were all found;
      // otherwise the missing-view error comes first.
      LinearLayout legendLayout = (LinearLayout) rootView;

      id = R.id.month_view;
      LinearLayout monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.one_month_header;
      LinearLayout oneMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthHeader == null) {
        break missingId;
      }

      id = R.id.prev_month;
      ImageView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored in
      // legendLayout.
      return new CalendarMonthHeaderLayoutBinding((LinearLayout) rootView, goToToday,
          gregorianMonthName, hijriMonthName, legendLayout, monthView, nextMonth, oneMonthHeader,
          prevMonth);
    }
    // getResourceName turns the last assigned id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
