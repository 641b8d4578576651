/*
 * Stops this ScrollView from taking touches that begin inside a given ListView, so the list can
 * scroll on its own. Before each check, onInterceptTouchEvent refreshes the list's bounds and
 * shifts the touch by this view's window position. If an ACTION_DOWN lands inside the bounds, it
 * sets isNoIntercept. That flag keeps interception off for the rest of the gesture until ACTION_UP
 * clears it.
 */
package com.lantafen.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;

public class EChangeScrollView extends ScrollView {
    public ListView lv;
    public int top;
    public int left;
    public int right;
    public int bottom;
    public final String TAG = "EChangeScrollView";
    /**
     * Lasts across calls for one gesture, from a qualifying ACTION_DOWN until ACTION_UP.
     */
    public boolean isNoIntercept = false;

    public EChangeScrollView(Context context) {
        super(context);
    }

    /**
     * The bounds taken here are only a starting point, since onInterceptTouchEvent reads them
     * again on each event.
     */
    public void setListView(ListView lv) {
        this.lv = lv;
        if (lv != null) {
            Rect r = new Rect();
            lv.getGlobalVisibleRect(r);
            bottom = r.bottom;
            right = r.right;
            top = r.top;
            left = r.left;
            Log.v(TAG, "left:" + left + "; top:" + top + "; right:" + right
                    + "; bottom:" + bottom);
        } else {
            top = 0;
            left = 0;
            right = 0;
            bottom = 0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is cleared before it is tested, so the UP event itself goes on to the normal
        // checks and to super.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            isNoIntercept = false;
        }
        if (isNoIntercept) return false;
        // Without a list view the bounds stay empty and nothing is skipped
        if (lv != null) {
            Rect r = new Rect();
            lv.getGlobalVisibleRect(r);
            bottom = r.bottom;
            right = r.right;
            top = r.top;
            left = r.left;
        }
        // The list's bounds are in window coordinates, so the touch is moved into them too.
        int[] location = new int[2];
        getLocationInWindow(location);
        float x = ev.getX() + location[0];
        float y = ev.getY() + location[1];
        Log.v(TAG, "x:" + x + "; y:" + y);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The comparisons are strict, so a touch exactly on an edge is still intercepted. For
            // example, with left 0 and right 100, x = 100 falls through to super.
            if (x > left && x < right) {
                if (y > top && y < bottom) {
                    isNoIntercept = true;
                    Log.v(TAG, "atlistview");
                    return false;
                }
            }
        }
        // Touches outside the list, or any move while the flag is false, get normal ScrollView
        // interception.
        return super.onInterceptTouchEvent(ev);
    }
}
