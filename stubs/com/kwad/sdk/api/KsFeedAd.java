/*
 * Stands in for the Kuaishou ad SDK (com.kwad.sdk.api), which can't be had: a feed ad, which
 * the stand-in never loads (no fill).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
    }

    public View getFeedView(Context context) {
        return new View(context);
    }
}
