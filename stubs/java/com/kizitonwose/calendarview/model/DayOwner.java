// Stand-in for kizitonwose CalendarView 1.x (not served here): which month a day cell belongs to.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    THIS_MONTH
}
