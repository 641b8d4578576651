/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: a draw video
 * ad, which the stand-in never loads (no fill).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
    }

    public View getDrawView(Context context) {
        return new View(context);
    }
}
