package com.obreno.information;

/**
 * Mipmap IDs with type byte 0x0F: 2131689473 is 0x7F0F0001. Names shared with R$drawable still get
 * different values here.
 */
public final class R$mipmap {
    /**
     * R$drawable also has a bg_luck_draw_list (2131231004). The two IDs refer to separate
     * resources.
     */
    public static final int bg_luck_draw_list = 2131689473;
    public static final int bg_lucky_draw_button = 2131689474;
    public static final int bg_lucky_draw_content = 2131689475;
    public static final int bg_lucky_draw_top = 2131689476;
    public static final int bg_open_treasure_chest_top = 2131689477;
    public static final int big_treasure_chest = 2131689478;
    /**
     * bxml_icon and round_bxml_icon are distinct IDs; one is not a variant lookup of the other.
     */
    public static final int bxml_icon = 2131689479;
    public static final int cs_alpg = 2131689480;
    public static final int cs_bzhh = 2131689481;
    public static final int cs_bzjp = 2131689482;
    public static final int cs_cy = 2131689483;
    public static final int cs_ddqf = 2131689484;
    public static final int cs_mzzd = 2131689485;
    public static final int cs_name = 2131689486;
    public static final int cs_phone = 2131689487;
    public static final int cs_tlzp = 2131689488;
    public static final int cs_xmpd = 2131689489;
    public static final int cs_xzys = 2131689490;
    public static final int cs_yy = 2131689491;
    public static final int good_novel = 2131689492;
    /**
     * The ic_ names sort as text, so ic_12798 to ic_13270 come before ic_3556 and ic_8001. The
     * number in the name does not predict the ID's order.
     */
    public static final int ic_12798 = 2131689493;
    public static final int ic_12992 = 2131689494;
    public static final int ic_12993 = 2131689495;
    public static final int ic_12994 = 2131689496;
    public static final int ic_12995 = 2131689497;
    public static final int ic_12996 = 2131689498;
    public static final int ic_13040 = 2131689499;
    public static final int ic_13048 = 2131689500;
    public static final int ic_13049 = 2131689501;
    public static final int ic_13269 = 2131689502;
    public static final int ic_13270 = 2131689503;
    public static final int ic_3556 = 2131689504;
    public static final int ic_3919 = 2131689505;
    public static final int ic_3920 = 2131689506;
    public static final int ic_3921 = 2131689507;
    public static final int ic_8001 = 2131689508;
    public static final int ic_8002 = 2131689509;
    public static final int ic_8003 = 2131689510;
    public static final int ic_8004 = 2131689511;
    public static final int ic_8491 = 2131689512;
    public static final int ic_8516 = 2131689513;
    public static final int ic_8519 = 2131689514;
    public static final int ic_8888 = 2131689515;
    public static final int ic_9105 = 2131689516;
    /**
     * ic_launcher follows ic_9105 (2131689516) with two values skipped.
     */
    public static final int ic_launcher = 2131689519;
    public static final int ic_lucky_bean = 2131689520;
    public static final int ic_lucky_big_bean = 2131689521;
    public static final int ic_lucky_draw_content_title = 2131689522;
    public static final int ic_lucky_draw_list_title = 2131689523;
    public static final int ic_lucky_draw_rule_title = 2131689524;
    public static final int ic_lucky_draw_start = 2131689525;
    public static final int ic_lucky_draw_task_title = 2131689526;
    public static final int ic_lucky_draw_temp = 2131689527;
    public static final int ic_lucky_draw_tip = 2131689528;
    public static final int ic_lucky_draw_title = 2131689529;
    public static final int ic_navigation_back_black = 2131689530;
    public static final int ic_navigation_back_white = 2131689531;
    public static final int ic_open_treasure_chest_title = 2131689532;
    public static final int ic_sign_in_list_first = 2131689533;
    public static final int ic_sign_in_list_second = 2131689534;
    public static final int ic_sign_in_list_tag_top = 2131689535;
    public static final int ic_sign_in_list_third = 2131689536;
    public static final int ic_sign_in_success = 2131689537;
    public static final int ic_sign_in_success_open = 2131689538;
    public static final int ic_sign_in_tag_video = 2131689539;
    public static final int ic_video_full_tag = 2131689540;
    public static final int ic_video_paly = 2131689541;
    /**
     * The entry index skips from 2131689541 to 2131689550 here.
     */
    public static final int jirichaxun = 2131689550;
    public static final int jirijieqi = 2131689551;
    public static final int login_icon_account = 2131689552;
    public static final int login_icon_code = 2131689553;
    public static final int login_icon_password = 2131689554;
    public static final int mine_head_edit = 2131689555;
    public static final int mine_head_money = 2131689556;
    public static final int mine_list_delegate = 2131689557;
    public static final int mine_list_group = 2131689558;
    public static final int mine_list_next = 2131689559;
    public static final int mine_list_us = 2131689560;
    public static final int mine_list_version = 2131689561;
    public static final int mine_list_yqcode = 2131689562;
    public static final int mine_top_bg = 2131689563;
    public static final int mine_wechat = 2131689564;
    public static final int round_bxml_icon = 2131689565;
    public static final int signin_day_check = 2131689566;
    public static final int signin_day_null = 2131689567;
    public static final int signin_every_day_head = 2131689568;
    public static final int small_treasure_chest = 2131689569;
    public static final int society_hot_info = 2131689570;
    public static final int splash_bg = 2131689571;
    /**
     * task_card sorts before task_card1, so the unsuffixed name has the lowest of the four IDs.
     */
    public static final int task_card = 2131689573;
    public static final int task_card1 = 2131689574;
    public static final int task_card2 = 2131689575;
    public static final int task_card3 = 2131689576;
    public static final int task_header = 2131689577;
    public static final int tiktok_play_tiktok = 2131689578;
    public static final int weekly_benefits_bg = 2131689579;
    public static final int withdraw_cash_card = 2131689580;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private R$mipmap() {
    }
}
