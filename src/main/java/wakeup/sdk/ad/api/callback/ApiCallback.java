package wakeup.sdk.ad.api.callback;

/**
 * The answer of a request of the SDK's init; see wakeup.sdk.core.api.callback.ApiCallback.
 */
public interface ApiCallback extends wakeup.sdk.core.api.callback.ApiCallback {
}
