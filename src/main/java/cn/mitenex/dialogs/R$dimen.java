package cn.mitenex.dialogs;

/**
 * Holds dimension resource identifiers. The private constructor prevents instances, and the values
 * must match the compiled resource table of the app.
 */
public final class R$dimen {

    private R$dimen() {
    }

    public static final int ctrl_dialogs_alert_standard_grid_large_item_height = 2131165315;
    public static final int ctrl_dialogs_alert_standard_grid_small_item_height = 2131165316;
    public static final int ctrl_dialogs_button_size = 2131165317;
    public static final int ctrl_dialogs_edit_error_size = 2131165318;
    public static final int ctrl_dialogs_edit_size = 2131165319;
    public static final int ctrl_dialogs_grid_item_size = 2131165320;
    public static final int ctrl_dialogs_list_item_min_height = 2131165321;
    public static final int ctrl_dialogs_list_item_size = 2131165322;
    public static final int ctrl_dialogs_message_size = 2131165323;
    public static final int ctrl_dialogs_progress_number_size = 2131165324;
    public static final int ctrl_dialogs_progress_percent_size = 2131165325;
    public static final int ctrl_dialogs_title_size = 2131165326;
    public static final int ctrl_dialogs_warning_message_size = 2131165327;

}
