package com.obreno.information;

/**
 * Color IDs with type byte 0x06: 2131099732 is 0x7F060054. The values skip numbers, for example
 * 2131099762 to 2131099764, so never derive one color ID by adding an offset to another.
 */
public final class R$color {
    public static final int black = 2131099732;
    public static final int color_f5f7fb = 2131099762;
    public static final int color_ff4d36 = 2131099764;
    public static final int hint_text = 2131099843;
    public static final int main_tab_dark = 2131100242;
    public static final int main_tab_light = 2131100243;
    public static final int purple_200 = 2131100502;
    public static final int purple_700 = 2131100503;
    public static final int qrcode = 2131100504;
    public static final int red = 2131100505;
    public static final int teal_200 = 2131100551;
    public static final int test = 2131100552;
    public static final int transparent = 2131100556;
    public static final int white = 2131100565;

    private R$color() {
    }
}
