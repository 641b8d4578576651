package com.obreno.information;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

/** Touch gestures as a person makes them on the app's screens. */
public final class TestTouch {

    private TestTouch() {
    }

    /**
     * A finger drag by dy pixels over the refresh layout around the list, with the list scrolled to
     * its top for a pull down and to its end for a pull up.
     */
    public static void drag(ListView list, int dy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View view = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
