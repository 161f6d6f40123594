/*
 * Inflates or wraps the calendar_day_layout view tree and exposes its FrameLayout root plus three
 * children: a plain View and two TextViews. The calendarDayLayout field is not a separate child
 * but the root itself, so it and getRoot return the same object. Both inflate overloads go through
 * bind. bind checks the three child ids in order and throws NullPointerException naming the first
 * one it cannot find.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final FrameLayout calendarDayLayout;

  /**
   * Typed only as View, so callers get View methods without a cast.
   */
  @NonNull
  public final View eventDot;

  @NonNull
  public final TextView gregorianCalendarDay;

  @NonNull
  public final TextView hijriCalendarDay;

  private CalendarDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarDayLayout, @NonNull View eventDot,
      @NonNull TextView gregorianCalendarDay, @NonNull TextView hijriCalendarDay) {
    this.rootView = rootView;
    this.calendarDayLayout = calendarDayLayout;
    this.eventDot = eventDot;
    this.gregorianCalendarDay = gregorianCalendarDay;
    this.hijriCalendarDay = hijriCalendarDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added by hand, so root stays the inflated
    // FrameLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when children are also missing.
      FrameLayout calendarDayLayout = (FrameLayout) rootView;

      id = R.id.event_dot;
      // If event_dot is absent, id is R.id.event_dot when the block is left, and the message names
      // that entry.
      View eventDot = ViewBindings.findChildViewById(rootView, id);
      if (eventDot == null) {
        break missingId;
      }

      id = R.id.gregorian_calendar_day;
      TextView gregorianCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (gregorianCalendarDay == null) {
        break missingId;
      }

      id = R.id.hijri_calendar_day;
      TextView hijriCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (hijriCalendarDay == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as calendarDayLayout.
      return new CalendarDayLayoutBinding((FrameLayout) rootView, calendarDayLayout, eventDot,
          gregorianCalendarDay, hijriCalendarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
