package core.ads.sdk.net.callback;

/**
 * The answer of an ad list request; see wakeup.sdk.core.api.callback.ApiCallback.
 */
public interface ApiCallback extends wakeup.sdk.core.api.callback.ApiCallback {
}
