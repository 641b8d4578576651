/*
 * Callbacks fired by the privacy dialog: one for exit, one for agree.
 */
package com.obreno.information.gdpr;

public interface PrivacyListener{
    void onExitListener();

    void onAgreeListener();

}
