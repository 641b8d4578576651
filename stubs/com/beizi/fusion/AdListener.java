/*
 * Stands in for the Beizi ad SDK (com.beizi.fusion), which can't be had: the splash ad's
 * listener.
 */
package com.beizi.fusion;

public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailedToLoad(int code);

    void onAdClosed();

    void onAdTick(long millisUntilFinished);

    void onAdClicked();
}
