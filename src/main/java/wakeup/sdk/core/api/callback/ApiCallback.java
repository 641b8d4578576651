package wakeup.sdk.core.api.callback;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;

/**
 * The answer of one request to the ad server: its body, or the error.
 */
public interface ApiCallback {
    void onSuccess(String response);

    void onFail(ErrorMessage errorMessage);
}
