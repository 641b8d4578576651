package com.lantafen.common;

/**
 * View ids share one namespace. A name such as image or text_view gets the same number in every
 * layout that uses it, so findViewById returns the first match in the hierarchy it searches.
 */
public final class R$id {
    public static final int circle = 2131296725;
    public static final int comet = 2131296737;
    public static final int end = 2131296826;
    public static final int footer_image_view = 2131296864;
    public static final int footer_pb_view = 2131296865;
    public static final int footer_text_view = 2131296866;
    public static final int header_back = 2131296897;
    public static final int header_menu = 2131296898;
    public static final int header_title = 2131296899;
    public static final int horizontal = 2131296904;
    public static final int image = 2131296911;
    public static final int image_view = 2131296913;
    public static final int pb_view = 2131298410;
    public static final int picker_day = 2131298416;
    public static final int picker_hour = 2131298417;
    public static final int picker_month = 2131298418;
    public static final int picker_year = 2131298419;
    public static final int start = 2131298605;
    public static final int statusbarutil_fake_status_bar_view = 2131298614;
    public static final int statusbarutil_translucent_view = 2131298615;
    public static final int system = 2131298624;
    public static final int text_view = 2131298651;
    public static final int title_bar = 2131298662;
    public static final int vertical = 2131298840;
    public static final int viewEmptyConfirmTv = 2131298862;
    public static final int viewEmptyIv = 2131298863;
    public static final int viewEmptyTitleTv = 2131298864;
    public static final int wave = 2131298929;

    private R$id() {
    }
}
