package com.lantafen.common;

/**
 * Style resource ids, inlined into callers at compile time.
 */
public final class R$style {
    public static final int base_loading_dialogfragment = 2131952795;
    public static final int text_middler = 2131952830;
    public static final int text_middler_white = 2131952831;

    private R$style() {
    }
}
