package com.obreno.information.net;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of one Network request. Both methods are called on the main thread.
 */
public interface CompletionHandler {

    /** The request failed, the server answered with an HTTP error, or the answer was not JSON. */
    void onFailure(Call call, IOException e);

    void onSuccess(Result result);
}
