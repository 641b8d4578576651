package com.obreno.information;

/**
 * Style and theme IDs with type byte 0x13: 2131952044 is 0x7F1301AC.
 */
public final class R$style {
    public static final int SlideDialog = 2131952044;
    public static final int Theme_Information = 2131952219;
    public static final int Theme_Information_NoActionBar = 2131952220;
    public static final int defaultDialog = 2131952800;
    public static final int dialog = 2131952801;

    private R$style() {
    }
}
