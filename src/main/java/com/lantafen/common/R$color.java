package com.lantafen.common;

/**
 * Colour resource ids.
 */
public final class R$color {
    /**
     * White and white are separate resources whose names differ only by letter case.
     */
    public static final int White = 2131099648;
    public static final int black = 2131099732;
    public static final int title_bar_bg_red = 2131100553;
    public static final int white = 2131100565;

    private R$color() {
    }
}
