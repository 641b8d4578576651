package cn.mitenex.dialogs;

/**
 * Holds color resource identifiers only. Each value must equal the identifier the resource
 * compiler assigns to the same name, or lookups return another resource or fail.
 */
public final class R$color {

    private R$color() {
    }

    public static final int ctrl_dialogs_button_text = 2131099765;
    public static final int ctrl_dialogs_button_text_red = 2131099766;
    public static final int ctrl_dialogs_divider = 2131099767;
    public static final int ctrl_dialogs_edit_error_text = 2131099768;
    public static final int ctrl_dialogs_edit_text = 2131099769;
    public static final int ctrl_dialogs_edit_text_hint = 2131099770;
    public static final int ctrl_dialogs_edit_underline = 2131099771;
    public static final int ctrl_dialogs_ellipal_cursor_color = 2131099772;
    public static final int ctrl_dialogs_ellipal_text_color_high_light = 2131099773;
    public static final int ctrl_dialogs_grid_item_text = 2131099774;
    public static final int ctrl_dialogs_list_item_text = 2131099775;
    public static final int ctrl_dialogs_message_text = 2131099776;
    public static final int ctrl_dialogs_progress_percent_number_text = 2131099777;
    public static final int ctrl_dialogs_ripple = 2131099778;
    public static final int ctrl_dialogs_select_handle_normal = 2131099779;
    public static final int ctrl_dialogs_select_handle_private = 2131099780;
    public static final int ctrl_dialogs_text_black = 2131099781;
    public static final int ctrl_dialogs_text_blue = 2131099782;
    public static final int ctrl_dialogs_text_red = 2131099783;
    public static final int ctrl_dialogs_title_text = 2131099784;
    public static final int ctrl_dialogs_w1_cursor_color = 2131099785;
    public static final int ctrl_dialogs_w1_text_color_high_light = 2131099786;
    public static final int ctrl_dialogs_warning_message_text = 2131099787;

}
