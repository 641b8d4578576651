package com.lantafen.common;

/**
 * Id of the single XML resource in this module, inlined into callers at compile time.
 */
public final class R$xml {
    public static final int network_security_config = 2132082701;

    private R$xml() {
    }
}
