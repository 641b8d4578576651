/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the tracking of
 * the app's activities; the stand-in tracks nothing.
 */
package core.support.device.id;

import android.app.Application;

public class LifecycleHelper {
    public static void init(Application application) {
    }
}
