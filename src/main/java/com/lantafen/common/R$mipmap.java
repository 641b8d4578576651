package com.lantafen.common;

/**
 * Mipmap resource ids, inlined into callers at compile time.
 */
public final class R$mipmap {
    public static final int ic_default_ad = 2131689517;
    public static final int ic_default_ad_big = 2131689518;

    private R$mipmap() {
    }
}
