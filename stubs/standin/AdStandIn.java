/*
 * Part of the stand-ins for the ad networks' SDKs, which can't be had (stubs/com/bytedance,
 * com/baidu, com/kwad, com/beizi, core, app/ad): the plain placeholder their splash ads show, and
 * the main-thread posting through which they report, as the networks' SDKs do.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdStandIn {
    /** How long a stand-in splash ad stays before it reports its end. */
    public static final long SPLASH_MS = 2000;
    /** The answer of the formats the stand-ins don't serve. */
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_TEXT = "no fill (stand-in ad network)";

    private AdStandIn() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** A plain full-size view that holds the place of an ad of the named network. */
    public static View placeholder(Context context, String network) {
        TextView view = new TextView(context);
        view.setText("AD\n" + network);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
