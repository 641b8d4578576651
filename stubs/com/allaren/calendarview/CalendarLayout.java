package com.allaren.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Replacement for the calendar view library the app was built with: the vertical layout that holds
 * the CalendarView above the content. The calendar is expanded while its month grid is shown.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        CalendarView calendarView = findCalendarView();
        return calendarView != null && calendarView.getVisibility() == View.VISIBLE;
    }

    /** Shows the full month grid; false when there is no calendar to show. */
    public boolean expand() {
        CalendarView calendarView = findCalendarView();
        if (calendarView == null) {
            return false;
        }
        calendarView.setVisibility(View.VISIBLE);
        return true;
    }

    private CalendarView findCalendarView() {
        return findCalendarView(this);
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
