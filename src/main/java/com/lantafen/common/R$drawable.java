package com.lantafen.common;

/**
 * Drawable resource ids, inlined into callers at compile time.
 */
public final class R$drawable {
    public static final int down_arrow = 2131231058;
    public static final int ic_back_white = 2131231094;

    private R$drawable() {
    }
}
