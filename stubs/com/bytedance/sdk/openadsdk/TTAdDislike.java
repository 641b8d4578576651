/*
 * Stands in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had: the dislike
 * menu of a native ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
