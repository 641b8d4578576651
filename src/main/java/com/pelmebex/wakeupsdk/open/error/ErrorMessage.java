package com.pelmebex.wakeupsdk.open.error;

/**
 * An error reported to a listener: a code (1000-1010 for the SDK's own checks, 2000-2003 for
 * network, parse, build and provider failures, or a provider's own code) and its message.
 */
public class ErrorMessage {
    public final int code;
    public final String message;

    public ErrorMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "(Code:" + code + ")=>" + message;
    }
}
