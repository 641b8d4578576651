package com.obreno.information;

/**
 * Layout IDs with type byte 0x0C: 2131492892 is 0x7F0C001C. Pass these to inflation or
 * setContentView. A value from R$id has the same shape but is not a layout.
 */
public final class R$layout {
    public static final int activity_attend_group = 2131492892;
    public static final int activity_attend_list = 2131492893;
    public static final int activity_calender_baihua = 2131492894;
    public static final int activity_calender_dated = 2131492895;
    public static final int activity_change_name = 2131492896;
    public static final int activity_change_phone = 2131492897;
    public static final int activity_check_new_version = 2131492898;
    public static final int activity_common_web = 2131492899;
    public static final int activity_connect_us = 2131492900;
    public static final int activity_daily_surprise = 2131492901;
    public static final int activity_daily_surprise_note = 2131492902;
    public static final int activity_festival_container = 2131492903;
    public static final int activity_good_day_query = 2131492904;
    public static final int activity_good_day_query_result = 2131492905;
    public static final int activity_hot_item_detail = 2131492906;
    /**
     * This follows 2131492906 with one value skipped, so layout IDs cannot be found by counting
     * from a neighbor.
     */
    public static final int activity_launch = 2131492908;
    public static final int activity_login = 2131492909;
    public static final int activity_lucky_draw = 2131492910;
    public static final int activity_lucky_draw_record = 2131492911;
    public static final int activity_main = 2131492912;
    public static final int activity_mine_agreement = 2131492913;
    public static final int activity_mine_info = 2131492914;
    public static final int activity_mine_invite = 2131492915;
    public static final int activity_mine_qrcode = 2131492916;
    public static final int activity_open_treasure_chest = 2131492917;
    public static final int activity_register = 2131492918;
    public static final int activity_reset_pass_word = 2131492919;
    public static final int activity_signin_every_day = 2131492922;
    public static final int activity_video_player = 2131492923;
    public static final int activity_weekly_benefits = 2131492925;
    /**
     * activity_withdraw_cash1 and activity_withdraw_cash2 are separate layouts with separate IDs.
     */
    public static final int activity_withdraw_cash1 = 2131492926;
    public static final int activity_withdraw_cash2 = 2131492927;
    public static final int activity_withdraw_cash_notes = 2131492928;
    /**
     * The entry index jumps here from 0x40 to 0xA8.
     */
    public static final int custom_week_bar = 2131493032;
    public static final int dialog_active = 2131493051;
    public static final int dialog_attend_draw = 2131493052;
    public static final int dialog_choujiang = 2131493053;
    public static final int dialog_glc = 2131493054;
    public static final int dialog_pricy = 2131493055;
    public static final int dialog_raffle = 2131493057;
    public static final int dialog_rule = 2131493058;
    public static final int dialog_sign_in_rewards = 2131493059;
    public static final int dialog_sign_in_toast = 2131493060;
    public static final int fortune_teller_item_view = 2131493063;
    public static final int fragment_calender = 2131493064;
    public static final int fragment_holiday = 2131493065;
    public static final int fragment_home = 2131493066;
    public static final int fragment_hot_info = 2131493067;
    public static final int fragment_hot_item_list = 2131493068;
    public static final int fragment_mine = 2131493070;
    public static final int fragment_mine_attend = 2131493071;
    public static final int fragment_public_festival = 2131493072;
    public static final int fragment_revenue_detail_list = 2131493073;
    public static final int fragment_should_query = 2131493074;
    public static final int fragment_solar_term = 2131493075;
    public static final int fragment_taboo_query = 2131493076;
    public static final int fragment_task = 2131493077;
    public static final int fragment_video = 2131493078;
    public static final int fragment_video_channel = 2131493079;
    public static final int fragment_video_channel_new = 2131493080;
    public static final int fragment_withdraw_detail_list = 2131493081;
    public static final int include_toolbar = 2131493085;
    public static final int item_attend = 2131493086;
    public static final int item_festival_date = 2131493089;
    public static final int item_festival_title = 2131493090;
    public static final int item_good_day_query_result = 2131493091;
    public static final int item_header_title = 2131493092;
    /**
     * item_hot_list_type0 to type3 are consecutive only because of name sorting. A type10 name
     * would sort between type1 and type2, so map each type number to its constant explicitly.
     */
    public static final int item_hot_list_type0 = 2131493093;
    public static final int item_hot_list_type1 = 2131493094;
    public static final int item_hot_list_type2 = 2131493095;
    public static final int item_hot_list_type3 = 2131493096;
    public static final int item_list_article = 2131493097;
    public static final int item_list_lingqian = 2131493098;
    public static final int item_luck_draw_record = 2131493099;
    public static final int item_lucky_draw = 2131493100;
    public static final int item_lucky_draw_list = 2131493101;
    public static final int item_sign_in_list = 2131493102;
    public static final int item_transaction_detail = 2131493103;
    public static final int item_video_channel_new = 2131493104;
    public static final int item_video_list_type0 = 2131493105;
    /**
     * Another jump, from 2131493105 to 2131493540.
     */
    public static final int select_slide_template = 2131493540;
    public static final int splash_ad_show = 2131493546;

    private R$layout() {
    }
}
