/*
 * Declares the listener a code-entry widget calls on each text change and once input completes.
 */
package com.lantafen.common.widget;

public interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        void onInputCompleted(CharSequence code);
        /**
         * Parameter names and order match TextWatcher.onTextChanged.
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);
    }
}
