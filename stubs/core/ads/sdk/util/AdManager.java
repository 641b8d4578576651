/*
 * Stands in for the Mango ad network's own SDK part, which can't be had: the step that
 * turns an ad list answer into the JSON its loaders read; the stand-in passes the answer on as it
 * is.
 */
package core.ads.sdk.util;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public String process(String response) {
        return response;
    }
}
