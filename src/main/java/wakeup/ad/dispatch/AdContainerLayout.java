/*
 * Holds at most one child view through these addView overloads: each one clears the existing
 * children before delegating to RelativeLayout, so adding a view replaces whatever was shown.
 * AdManager adds one of these, filling the caller's container, before a retried splash load.
 */
package wakeup.ad.dispatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdContainerLayout extends RelativeLayout {
    public AdContainerLayout(AdManager manager, Context context) {
        super(context);
    }

    @Override
    public void addView(View child) {
        // Clearing first makes a second ad view replace the first instead of stacking over it. On
        // an empty layout the clear does nothing.
        removeAllViews();
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        removeAllViews();
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        removeAllViews();
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int width, int height) {
        removeAllViews();
        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        removeAllViews();
        super.addView(child, index, params);
    }
}
