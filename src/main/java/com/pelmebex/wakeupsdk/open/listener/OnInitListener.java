package com.pelmebex.wakeupsdk.open.listener;

import com.pelmebex.wakeupsdk.open.error.ErrorMessage;

/**
 * SDK init listener: the config was applied and the providers it names have started, or init failed.
 */
public interface OnInitListener {
    void onSuccess();

    void onFail(ErrorMessage errorMessage);
}
