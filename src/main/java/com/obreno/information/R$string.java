package com.obreno.information;

/**
 * String IDs with type byte 0x12: 2131886179 is 0x7F120063. The int is not the text. Resolve it
 * through getString or setText(int); concatenating it into a message gives only the digits.
 */
public final class R$string {
    public static final int app_name = 2131886179;
    public static final int btn_agree = 2131886195;
    public static final int btn_cancle = 2131886196;
    public static final int btn_not_agree = 2131886198;
    public static final int btn_ok = 2131886199;
    public static final int calendar = 2131886206;
    public static final int channel_name = 2131886211;
    public static final int current_version = 2131886227;
    public static final int dialog_get_rewards_confirm = 2131886234;
    /**
     * dialog_get_rewards_title and its _2 variant are separate strings with adjacent IDs.
     * Adjacency is from sorting, not a rule.
     */
    public static final int dialog_get_rewards_title = 2131886235;
    public static final int dialog_get_rewards_title_2 = 2131886236;
    public static final int dialog_sign_in_tip = 2131886237;
    public static final int dialog_sign_in_tip_2 = 2131886238;
    public static final int dialog_sign_in_tip_all = 2131886239;
    public static final int exit_tips = 2131886263;
    public static final int go_to_complete = 2131886301;
    public static final int go_to_completed = 2131886302;
    public static final int go_to_lucky_draw = 2131886303;
    public static final int go_to_sign_in = 2131886304;
    public static final int hello_blank_fragment = 2131886306;
    public static final int hot_info = 2131886311;
    public static final int lucky_draw_record = 2131886447;
    public static final int lucky_draw_remaining_lucky_bean = 2131886448;
    public static final int open_treasure_chest = 2131886623;
    public static final int open_treasure_chest_dialog_none = 2131886624;
    public static final int open_treasure_chest_dialog_tip = 2131886625;
    public static final int open_treasure_chest_fail = 2131886626;
    public static final int open_treasure_chest_free = 2131886627;
    public static final int open_treasure_chest_remain = 2131886628;
    public static final int open_treasure_chest_tip = 2131886629;
    public static final int pricy_content = 2131886649;
    public static final int privcy_name = 2131886650;
    public static final int read_novel = 2131886651;
    public static final int sign_in_accumulated_cash = 2131886711;
    public static final int sign_in_continuous_check_in = 2131886712;
    /**
     * R$attr also has a sign_in_count (2130969901). That one is an ItemSignInListView attribute,
     * not this string.
     */
    public static final int sign_in_count = 2131886713;
    public static final int sign_in_cumulative_draw = 2131886714;
    public static final int sign_in_list_title = 2131886715;
    public static final int sign_in_list_title_lucky_draw = 2131886716;
    public static final int sign_in_list_title_treasure_chest = 2131886717;
    public static final int sign_in_ranking = 2131886718;
    public static final int sign_in_rule = 2131886719;
    public static final int sign_in_rule_title = 2131886720;
    public static final int sign_in_success = 2131886721;
    public static final int sign_in_tip = 2131886722;
    public static final int sign_in_watch_vedio_count = 2131886723;
    public static final int sign_in_watch_vedio_tip = 2131886724;
    public static final int title_activity_bbname = 2131886765;
    public static final int title_activity_paipang = 2131886766;
    public static final int title_home = 2131886767;
    public static final int title_mine = 2131886768;
    public static final int title_task = 2131886769;
    public static final int title_video = 2131886770;
    /**
     * today also names a view ID in R$id, with a different value.
     */
    public static final int today = 2131886771;
    public static final int watch_tv = 2131886841;
    public static final int weeks_of_year = 2131886846;

    private R$string() {
    }
}
