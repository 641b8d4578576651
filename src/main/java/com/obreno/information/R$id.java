package com.obreno.information;

/**
 * View IDs. Each value packs 0x7F for the app's package, a type byte (0x09 here) and a 16-bit
 * entry index: 2131296353 is 0x7F090061, entry 97. These are compile-time constants, so classes
 * that use them store copies of the numbers. A changed value here only takes effect once those
 * classes are recompiled too. Because they are constants, they can also serve as switch case
 * labels on a clicked view's ID.
 */
public final class R$id {
    public static final int agree = 2131296353;
    public static final int attend_listView = 2131296626;
    public static final int bgImg1 = 2131296652;
    public static final int btn_baihua = 2131296679;
    public static final int btn_choujiangagain = 2131296680;
    public static final int btn_extract = 2131296681;
    public static final int btn_getcode = 2131296682;
    public static final int btn_invetverify = 2131296683;
    public static final int btn_invit = 2131296684;
    public static final int btn_know = 2131296685;
    public static final int btn_logout = 2131296686;
    public static final int btn_regist = 2131296687;
    public static final int btn_supriselist = 2131296691;
    public static final int btn_sureName = 2131296692;
    public static final int btn_surePhone = 2131296693;
    public static final int btn_update = 2131296694;
    public static final int btn_withdraw = 2131296695;
    public static final int calendarLayout = 2131296699;
    /**
     * calendarView and calendar_view are two distinct IDs. A lookup with one never returns a view
     * tagged with the other, so match the exact spelling the layout uses.
     */
    public static final int calendarView = 2131296700;
    public static final int calendar_view = 2131296701;
    public static final int cb_agree = 2131296707;
    public static final int cesuan = 2131296717;
    public static final int check_version = 2131296721;
    public static final int container = 2131296742;
    /**
     * This shares its name with R$drawable.content (2131231027), but the values differ in the type
     * byte. Neither can stand in for the other.
     */
    public static final int content = 2131296743;
    public static final int cs_phone = 2131296755;
    public static final int cscy_panel = 2131296756;
    public static final int csgs_panel = 2131296757;
    public static final int csyy_panel = 2131296758;
    public static final int cv_daily_surprise = 2131296772;
    public static final int cv_header = 2131296773;
    public static final int cv_signin_every_day = 2131296774;
    public static final int cv_weekly_benefits = 2131296775;
    public static final int et_accountName = 2131296832;
    public static final int et_accountNo = 2131296833;
    public static final int et_invetverify_code = 2131296834;
    public static final int et_newname = 2131296835;
    public static final int et_newphone = 2131296836;
    public static final int et_pwd = 2131296837;
    public static final int et_repwd = 2131296838;
    public static final int et_smscode = 2131296839;
    public static final int exit_app = 2131296841;
    public static final int fl_current = 2131296858;
    public static final int fortune_teller_icon_id = 2131296868;
    public static final int fortune_teller_name = 2131296869;
    public static final int fragment_container_view = 2131296871;
    public static final int fragment_home_tmp = 2131296873;
    public static final int imageView = 2131296912;
    /**
     * img_check1 to img_check7 happen to be consecutive (2131296914 to 2131296920). Other numbered
     * groups are not: iv_image3 is 2131296953 but iv_item1 is 2131296955. Code should list each
     * constant rather than add an index to the first one.
     */
    public static final int img_check1 = 2131296914;
    public static final int img_check2 = 2131296915;
    public static final int img_check3 = 2131296916;
    public static final int img_check4 = 2131296917;
    public static final int img_check5 = 2131296918;
    public static final int img_check6 = 2131296919;
    public static final int img_check7 = 2131296920;
    public static final int img_gift = 2131296924;
    public static final int img_hot_info = 2131296925;
    public static final int img_jrcx = 2131296926;
    public static final int img_jrjq = 2131296927;
    public static final int img_novel = 2131296928;
    public static final int img_zhongjiang = 2131296930;
    public static final int index_radio_group = 2131296935;
    public static final int indicator_view = 2131296936;
    public static final int info_actionbar = 2131296938;
    public static final int iv_cs_name = 2131296947;
    public static final int iv_icon = 2131296949;
    public static final int iv_image = 2131296950;
    public static final int iv_image1 = 2131296951;
    public static final int iv_image2 = 2131296952;
    public static final int iv_image3 = 2131296953;
    /**
     * iv_item1 to iv_item8 and ll_item1 to ll_item8 are separate sets of IDs. The same suffix does
     * not make one value derivable from the other.
     */
    public static final int iv_item1 = 2131296955;
    public static final int iv_item2 = 2131296956;
    public static final int iv_item3 = 2131296957;
    public static final int iv_item4 = 2131296958;
    public static final int iv_item5 = 2131296959;
    public static final int iv_item6 = 2131296960;
    public static final int iv_item7 = 2131296961;
    public static final int iv_item8 = 2131296962;
    public static final int iv_left = 2131296963;
    public static final int iv_qrcode = 2131296965;
    public static final int iv_right = 2131296966;
    public static final int iv_start = 2131296968;
    /**
     * Between iv_topIcon and layoutContentLl the entry index jumps from 0x2CA to 0x6D5, so IDs in
     * this class are not a dense range.
     */
    public static final int iv_topIcon = 2131296970;
    public static final int layoutContentLl = 2131298005;
    public static final int layoutLuckDrawFl = 2131298006;
    public static final int layoutOpenTreasureChestFl = 2131298007;
    public static final int layoutSignInFl = 2131298008;
    public static final int layoutSrl = 2131298009;
    public static final int layoutStartFl = 2131298010;
    public static final int layout_me_header = 2131298012;
    public static final int left = 2131298014;
    public static final int left_btn = 2131298022;
    public static final int listView = 2131298031;
    public static final int ll_attend = 2131298034;
    public static final int ll_cash1 = 2131298035;
    public static final int ll_cash2 = 2131298036;
    public static final int ll_cash3 = 2131298037;
    public static final int ll_content = 2131298039;
    public static final int ll_contentUS = 2131298040;
    public static final int ll_dated = 2131298041;
    /**
     * ll_daynum1 to ll_daynum7 and tv_daynum1 to tv_daynum7 each run in step with their suffix.
     * Pairing a container with its text view still needs both constants named, not arithmetic.
     */
    public static final int ll_daynum1 = 2131298042;
    public static final int ll_daynum2 = 2131298043;
    public static final int ll_daynum3 = 2131298044;
    public static final int ll_daynum4 = 2131298045;
    public static final int ll_daynum5 = 2131298046;
    public static final int ll_daynum6 = 2131298047;
    public static final int ll_daynum7 = 2131298048;
    public static final int ll_error = 2131298050;
    public static final int ll_group = 2131298051;
    public static final int ll_item1 = 2131298052;
    public static final int ll_item2 = 2131298053;
    public static final int ll_item3 = 2131298054;
    public static final int ll_item4 = 2131298055;
    public static final int ll_item5 = 2131298056;
    public static final int ll_item6 = 2131298057;
    public static final int ll_item7 = 2131298058;
    public static final int ll_item8 = 2131298059;
    public static final int ll_name = 2131298060;
    public static final int ll_week = 2131298062;
    public static final int login_btn = 2131298065;
    /**
     * Another jump, from login_btn at 2131298065 to mid_title at 2131298320.
     */
    public static final int mid_title = 2131298320;
    public static final int mine_agreement = 2131298322;
    public static final int mine_info = 2131298323;
    public static final int mine_invite = 2131298324;
    public static final int navigation_home = 2131298374;
    public static final int navigation_mine = 2131298375;
    public static final int navigation_task = 2131298376;
    public static final int newversion_name = 2131298382;
    public static final int phone_et = 2131298414;
    public static final int pickerView = 2131298415;
    public static final int progressBar = 2131298427;
    public static final int qr_head = 2131298433;
    public static final int radio_calendar = 2131298435;
    public static final int radio_info = 2131298436;
    /**
     * recyclerView, recyclerView2, recyclerView3 and recyclerView5 are separate IDs, not positions
     * in a sequence.
     */
    public static final int recyclerView = 2131298441;
    public static final int recyclerView2 = 2131298442;
    public static final int recyclerView3 = 2131298443;
    public static final int recyclerView5 = 2131298444;
    public static final int refreshLayout = 2131298445;
    public static final int reset_name = 2131298447;
    public static final int reset_phone = 2131298448;
    public static final int reset_pwd = 2131298449;
    public static final int right = 2131298454;
    public static final int right_btn = 2131298462;
    public static final int rl_null = 2131298470;
    public static final int rl_tool = 2131298472;
    public static final int scrollview_root = 2131298495;
    public static final int send_verify_code_btn = 2131298524;
    public static final int shimmerLayout = 2131298528;
    public static final int splash_ad_container = 2131298587;
    public static final int splash_ad_skip = 2131298588;
    public static final int sw_week = 2131298623;
    public static final int tabLayout = 2131298625;
    public static final int text_task = 2131298650;
    public static final int title = 2131298659;
    public static final int titleView = 2131298661;
    /**
     * today also names a string in R$string. The two constants differ, and only this one
     * identifies a view.
     */
    public static final int today = 2131298664;
    public static final int today_teller = 2131298665;
    public static final int today_week = 2131298666;
    public static final int toolbar = 2131298668;
    /**
     * tv1 to tv4 and tv_1 to tv_7 are different IDs: tv1 is 2131298694 and tv_1 is 2131298698.
     * Dropping or adding the underscore picks a different view.
     */
    public static final int tv1 = 2131298694;
    public static final int tv2 = 2131298695;
    public static final int tv3 = 2131298696;
    public static final int tv4 = 2131298697;
    public static final int tv_1 = 2131298698;
    public static final int tv_2 = 2131298699;
    public static final int tv_3 = 2131298700;
    public static final int tv_4 = 2131298701;
    public static final int tv_5 = 2131298702;
    public static final int tv_6 = 2131298703;
    public static final int tv_7 = 2131298704;
    public static final int tv_agree = 2131298706;
    public static final int tv_amount = 2131298707;
    public static final int tv_bean = 2131298713;
    public static final int tv_caishen = 2131298715;
    public static final int tv_cancel = 2131298716;
    public static final int tv_cash1 = 2131298717;
    public static final int tv_cash2 = 2131298718;
    public static final int tv_cash3 = 2131298719;
    public static final int tv_chongsha = 2131298720;
    public static final int tv_chou = 2131298721;
    public static final int tv_content = 2131298723;
    public static final int tv_copy = 2131298724;
    public static final int tv_count = 2131298725;
    public static final int tv_currentNum = 2131298727;
    public static final int tv_current_day = 2131298728;
    public static final int tv_cy_name = 2131298729;
    public static final int tv_day = 2131298730;
    /**
     * Text sorting puts tv_day30 before tv_day7, so the day number in the name does not give the
     * order of these IDs.
     */
    public static final int tv_day0 = 2131298731;
    public static final int tv_day1 = 2131298732;
    public static final int tv_day30 = 2131298733;
    public static final int tv_day7 = 2131298734;
    public static final int tv_daynum1 = 2131298735;
    public static final int tv_daynum2 = 2131298736;
    public static final int tv_daynum3 = 2131298737;
    public static final int tv_daynum4 = 2131298738;
    public static final int tv_daynum5 = 2131298739;
    public static final int tv_daynum6 = 2131298740;
    public static final int tv_daynum7 = 2131298741;
    public static final int tv_desc = 2131298742;
    public static final int tv_end_time = 2131298745;
    public static final int tv_funsCount = 2131298746;
    public static final int tv_funsSignCount = 2131298747;
    public static final int tv_fushen = 2131298748;
    public static final int tv_goodday = 2131298750;
    public static final int tv_gooddesc = 2131298751;
    public static final int tv_goodsubtitle = 2131298752;
    public static final int tv_goodtitle = 2131298753;
    public static final int tv_goodyear = 2131298754;
    public static final int tv_gs_name = 2131298755;
    public static final int tv_huangdijiyuan = 2131298756;
    public static final int tv_infoname = 2131298757;
    public static final int tv_invite = 2131298758;
    public static final int tv_item1 = 2131298759;
    public static final int tv_item2 = 2131298760;
    public static final int tv_item3 = 2131298761;
    public static final int tv_item4 = 2131298762;
    public static final int tv_item5 = 2131298763;
    public static final int tv_item6 = 2131298764;
    public static final int tv_item7 = 2131298765;
    public static final int tv_item8 = 2131298766;
    public static final int tv_ji = 2131298767;
    public static final int tv_jianchu = 2131298768;
    public static final int tv_jiangpin = 2131298769;
    public static final int tv_jishen = 2131298770;
    public static final int tv_left = 2131298771;
    public static final int tv_newphone = 2131298772;
    public static final int tv_nongli = 2131298773;
    public static final int tv_num = 2131298774;
    public static final int tv_pengzu = 2131298775;
    public static final int tv_phone_name = 2131298778;
    public static final int tv_profit = 2131298779;
    public static final int tv_record = 2131298780;
    public static final int tv_retry = 2131298781;
    public static final int tv_shengmen = 2131298782;
    /**
     * tv_shichen10, 11 and 12 sort between tv_shichen1 and tv_shichen2. So tv_shichen2
     * (2131298787) is higher than tv_shichen12 (2131298786), and looping by adding to tv_shichen1
     * reaches the wrong views.
     */
    public static final int tv_shichen1 = 2131298783;
    public static final int tv_shichen10 = 2131298784;
    public static final int tv_shichen11 = 2131298785;
    public static final int tv_shichen12 = 2131298786;
    public static final int tv_shichen2 = 2131298787;
    public static final int tv_shichen3 = 2131298788;
    public static final int tv_shichen4 = 2131298789;
    public static final int tv_shichen5 = 2131298790;
    public static final int tv_shichen6 = 2131298791;
    public static final int tv_shichen7 = 2131298792;
    public static final int tv_shichen8 = 2131298793;
    public static final int tv_shichen9 = 2131298794;
    public static final int tv_simen = 2131298795;
    public static final int tv_start_time = 2131298797;
    public static final int tv_submit = 2131298798;
    public static final int tv_subtitle = 2131298799;
    public static final int tv_taishen = 2131298801;
    public static final int tv_tips = 2131298802;
    public static final int tv_title = 2131298803;
    public static final int tv_username = 2131298804;
    public static final int tv_wugui = 2131298806;
    public static final int tv_wuxing = 2131298807;
    public static final int tv_xingxiu = 2131298808;
    public static final int tv_xiongshen = 2131298809;
    public static final int tv_xishen = 2131298810;
    public static final int tv_yanggui = 2131298811;
    public static final int tv_yangli = 2131298812;
    public static final int tv_year = 2131298813;
    public static final int tv_yi = 2131298814;
    public static final int tv_yiji = 2131298815;
    public static final int tv_yinggui = 2131298816;
    public static final int tv_yingsi = 2131298817;
    public static final int tv_yonghu = 2131298818;
    /**
     * tv_yuan1 to tv_yuan3 line up with tv_cash1 to tv_cash3 and ll_cash1 to ll_cash3 only by
     * suffix. Each is its own constant.
     */
    public static final int tv_yuan1 = 2131298819;
    public static final int tv_yuan2 = 2131298820;
    public static final int tv_yuan3 = 2131298821;
    public static final int tv_yy_name = 2131298822;
    public static final int tv_zhishen = 2131298823;
    public static final int verify_code_et = 2131298838;
    public static final int version_name = 2131298839;
    public static final int video_name = 2131298846;
    public static final int video_player = 2131298847;
    public static final int video_publish_time = 2131298848;
    public static final int video_title = 2131298850;
    public static final int viewActionBarBackIv = 2131298851;
    public static final int viewActionBarRightTv = 2131298852;
    public static final int viewAvatarIv = 2131298853;
    public static final int viewBnv = 2131298854;
    public static final int viewCancelTv = 2131298855;
    public static final int viewConfirmTv = 2131298856;
    public static final int viewContentIv = 2131298857;
    public static final int viewCountTv = 2131298858;
    public static final int viewDivider = 2131298859;
    public static final int viewErv = 2131298866;
    public static final int viewFirstTipTv = 2131298867;
    public static final int viewFullTv = 2131298868;
    public static final int viewGiftNumTv = 2131298869;
    public static final int viewLuckyDrawListRv = 2131298875;
    public static final int viewLuckyDrawListTv = 2131298876;
    public static final int viewMessageTv = 2131298878;
    public static final int viewNameTv = 2131298880;
    public static final int viewOpenTreasureChestListRv = 2131298881;
    public static final int viewOpenTreasureChestListTv = 2131298882;
    public static final int viewOpenTreasureChestTv = 2131298883;
    public static final int viewPager = 2131298884;
    public static final int viewPager1 = 2131298885;
    public static final int viewRecommendRb = 2131298889;
    public static final int viewRemainingLuckyBeanTv = 2131298890;
    public static final int viewRg = 2131298891;
    public static final int viewRv = 2131298892;
    public static final int viewSb = 2131298893;
    public static final int viewSecondTipTv = 2131298894;
    public static final int viewSignInCountTv = 2131298895;
    public static final int viewSignInNumTv = 2131298896;
    public static final int viewSignInRuleTv = 2131298897;
    public static final int viewSignInRv = 2131298898;
    public static final int viewSignInTipTv = 2131298899;
    public static final int viewSignInTv = 2131298900;
    public static final int viewStartTitleTv = 2131298902;
    public static final int viewTagIv = 2131298903;
    public static final int viewTheaterRb = 2131298904;
    public static final int viewTimeTv = 2131298905;
    public static final int viewTitleTv = 2131298908;
    public static final int viewTopTagIv = 2131298909;
    public static final int viewVideo = 2131298910;
    public static final int viewVideoTaskCountTv = 2131298911;
    public static final int viewWatchAdTv = 2131298915;
    public static final int viewWatchVideoTipTv = 2131298916;
    /**
     * web_webview, webview and wetView are three distinct IDs. A lookup must use the exact one the
     * inflated layout assigns, or it returns no view.
     */
    public static final int web_webview = 2131298931;
    public static final int webview = 2131298932;
    public static final int wetView = 2131298934;
    public static final int yinfo_year_month = 2131298943;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private R$id() {
    }
}
