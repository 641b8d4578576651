package cn.mitenex.dialogs;

/**
 * Holds layout resource identifiers. ProgressDialog inflates either the determinate or the
 * indeterminate progress layout, depending on mIndeterminate.
 */
public final class R$layout {

    private R$layout() {
    }

    public static final int ctrl_dialogs_alert_button_bar = 2131493015;

    public static final int ctrl_dialogs_alert_standard_alert = 2131493016;
    public static final int ctrl_dialogs_alert_standard_list = 2131493019;
    public static final int ctrl_dialogs_alert_standard_normallist_item = 2131493021;
    public static final int ctrl_dialogs_alert_standard_simplechoice_item = 2131493022;
    public static final int ctrl_dialogs_alert_standard_multichoice_item = 2131493020;
    public static final int ctrl_dialogs_alert_standard_grid = 2131493017;
    public static final int ctrl_dialogs_alert_standard_grid_item = 2131493018;


    public static final int ctrl_dialogs_edit = 2131493025;
    public static final int ctrl_dialogs_progress_determinate = 2131493028;
    public static final int ctrl_dialogs_progress_indeterminate = 2131493029;
    public static final int ctrl_dialogs_custom = 2131493024;
    public static final int ctrl_dialogs_warning = 2131493030;
    public static final int ctrl_dialogs_edit_name = 2131493026;
    public static final int ctrl_dialogs_edit_password = 2131493027;
    public static final int ctrl_dialogs_code_edit = 2131493023;
    public static final int dialog_progress = 2131493056;

}
