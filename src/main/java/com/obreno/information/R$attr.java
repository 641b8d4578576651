package com.obreno.information;

/**
 * Attribute IDs with type byte 0x04: 2130969044 is 0x7F0401D4, entry 468. R$styleable arrays list
 * these values in the same ascending order as here.
 */
public final class R$attr {
    public static final int epvMaxShowNum = 2130969044;
    public static final int epvRecycleMode = 2130969045;
    public static final int epvTextColor = 2130969046;
    public static final int epvTextMaxScale = 2130969047;
    public static final int epvTextMinAlpha = 2130969048;
    public static final int epvTextPadding = 2130969049;
    public static final int epvTextSize = 2130969050;
    public static final int group_background = 2130969159;
    public static final int group_center = 2130969160;
    public static final int group_child_offset = 2130969161;
    public static final int group_has_header = 2130969162;
    public static final int group_height = 2130969163;
    public static final int group_padding_left = 2130969164;
    public static final int group_padding_right = 2130969165;
    public static final int group_text_color = 2130969166;
    public static final int group_text_size = 2130969167;
    /**
     * sign_in_count is also a name in R$string, with a different ID; this one is an attribute.
     */
    public static final int sign_in_avatar = 2130969900;
    public static final int sign_in_count = 2130969901;
    public static final int sign_in_name = 2130969902;
    public static final int sign_in_tag = 2130969903;

    private R$attr() {
    }
}
