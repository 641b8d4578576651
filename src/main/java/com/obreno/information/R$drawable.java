package com.obreno.information;

/**
 * Drawable IDs with type byte 0x08: 2131231004 is 0x7F08011C. The low 16 bits are the entry index
 * within this type.
 */
public final class R$drawable {
    /**
     * R$mipmap also has a bg_luck_draw_list, with ID 2131689473. They are two separate resources,
     * so use the class that matches where the image is stored.
     */
    public static final int bg_luck_draw_list = 2131231004;
    public static final int btn_green_shape = 2131231010;
    public static final int btn_red_shape = 2131231015;
    public static final int btn_yellow_shape = 2131231016;
    public static final int cash_angle_bg = 2131231022;
    public static final int cash_redangle_bg = 2131231023;
    public static final int cesuan_line_left = 2131231024;
    public static final int cesuan_line_right = 2131231025;
    /**
     * R$id also has a content, with value 2131296743. Passing this drawable ID where a view ID is
     * expected finds no view.
     */
    public static final int content = 2131231027;
    public static final int cscy_bg = 2131231028;
    public static final int csphone_bg = 2131231029;
    public static final int csyy_bg = 2131231030;
    public static final int dialog_picker_bg = 2131231057;
    public static final int gscm_bg = 2131231088;
    /**
     * The numbers in ic_8101 and ic_8102 are part of the names and have no link to the ID values.
     */
    public static final int ic_8101 = 2131231090;
    public static final int ic_8102 = 2131231091;
    public static final int ic_award_preview = 2131231093;
    public static final int ic_launcher_background = 2131231100;
    public static final int ic_sign_in_list_avatar_preview = 2131231109;
    public static final int ic_tab_main_check = 2131231111;
    public static final int ic_tab_main_uncheck = 2131231112;
    public static final int ic_tab_mine_check = 2131231113;
    public static final int ic_tab_mine_uncheck = 2131231114;
    public static final int ic_tab_task_check = 2131231115;
    public static final int ic_tab_task_uncheck = 2131231116;
    public static final int ic_tab_video_check = 2131231117;
    public static final int ic_tab_video_uncheck = 2131231118;
    public static final int lingqian_corner_angle_bg = 2131231610;
    public static final int mine_btn_shape = 2131231800;
    public static final int progress_style = 2131231853;
    public static final int qr_code = 2131231854;
    public static final int quming_name_angle_bg = 2131231855;
    public static final int radio_text_check = 2131231856;
    public static final int shape_01 = 2131231876;
    public static final int shape_3 = 2131231877;
    public static final int shape_4 = 2131231878;
    public static final int shape_5 = 2131231879;
    public static final int shape_6 = 2131231880;
    public static final int splash_bg_custom_skip_view = 2131231903;
    public static final int tab_video_tag_check = 2131231918;
    public static final int tab_video_tag_selector = 2131231919;
    public static final int tab_video_tag_uncheck = 2131231920;
    public static final int today_bg = 2131231925;
    public static final int tool_bar_icon_index = 2131231926;
    public static final int tool_bar_icon_mine = 2131231927;
    public static final int tool_bar_icon_task = 2131231928;
    public static final int tool_bar_icon_video = 2131231929;
    public static final int top_white_corner_angle_bg = 2131231932;
    public static final int white_card_bg = 2131231953;
    public static final int white_corner_angle_bg = 2131231954;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private R$drawable() {
    }
}
