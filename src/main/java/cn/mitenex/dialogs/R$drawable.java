package cn.mitenex.dialogs;

/**
 * Holds drawable resource identifiers. progress_circle_normal is the spinner image,
 * progress_horizontal_normal is the bar drawable, and ctrl_dialogs_loading is loaded by Glide in
 * ProgressDialogUtil.
 */
public final class R$drawable {

    private R$drawable() {
    }

    public static final int bt_green_change = 2131231005;
    public static final int ctrl_dialogs_bg_button_bottom = 2131231031;
    public static final int ctrl_dialogs_bg_no_shadow = 2131231032;
    public static final int ctrl_dialogs_bg_progress = 2131231033;
    public static final int ctrl_dialogs_checkbox = 2131231034;
    public static final int ctrl_dialogs_checkbox_multichoice = 2131231035;
    public static final int ctrl_dialogs_checkbox_off = 2131231036;
    public static final int ctrl_dialogs_checkbox_on = 2131231037;
    public static final int ctrl_dialogs_checkbox_on_press = 2131231038;
    public static final int ctrl_dialogs_checkbox_singlechoice = 2131231039;
    public static final int ctrl_dialogs_cursor_normal = 2131231040;
    public static final int ctrl_dialogs_default_loading = 2131231041;
    public static final int ctrl_dialogs_defult_loading = 2131231042;
    public static final int ctrl_dialogs_ellipal_cursor = 2131231043;
    public static final int ctrl_dialogs_loading = 2131231044;
    public static final int ctrl_dialogs_password_edit = 2131231045;
    public static final int ctrl_dialogs_progress_circle_normal = 2131231046;
    public static final int ctrl_dialogs_progress_horizontal_normal = 2131231047;
    public static final int ctrl_dialogs_progress_normal = 2131231048;
    public static final int ctrl_dialogs_progressbar_ditu = 2131231049;
    public static final int ctrl_dialogs_ripple_getcodetext = 2131231050;
    public static final int ctrl_dialogs_w1_cursor = 2131231051;
    public static final int gradient_27 = 2131231087;
    public static final int icon_close_05 = 2131231121;
    public static final int shape_loading = 2131231881;
    public static final int std_bg_search_tag_corners = 2131231915;

}
