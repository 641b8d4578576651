package com.lantafen.common;

/**
 * Attribute ids for the custom views. The bga_pb_, glcv_, iv_Indicator, iv_SimpleIndicator and
 * npv_ groups each use consecutive numbers, in the same order as the matching R$styleable array.
 */
public final class R$attr {
    public static final int bga_pb_isCapRounded = 2130968699;
    public static final int bga_pb_isHiddenText = 2130968700;
    public static final int bga_pb_mode = 2130968701;
    public static final int bga_pb_radius = 2130968702;
    public static final int bga_pb_reachedColor = 2130968703;
    public static final int bga_pb_reachedHeight = 2130968704;
    public static final int bga_pb_textColor = 2130968705;
    public static final int bga_pb_textMargin = 2130968706;
    public static final int bga_pb_textSize = 2130968707;
    public static final int bga_pb_unReachedColor = 2130968708;
    public static final int bga_pb_unReachedHeight = 2130968709;
    public static final int border_color = 2130968714;
    public static final int border_overlay = 2130968715;
    public static final int border_width = 2130968716;
    public static final int bottomLineHeight = 2130968720;
    public static final int bottomLineNormalColor = 2130968721;
    public static final int bottomLineSelectedColor = 2130968722;
    public static final int corner_radius = 2130968943;
    public static final int cursorColor = 2130968956;
    public static final int cursorDuration = 2130968957;
    public static final int cursorWidth = 2130968958;
    public static final int empty_doing = 2130969028;
    public static final int empty_img = 2130969029;
    public static final int empty_title = 2130969030;
    public static final int figures = 2130969096;
    /**
     * The four glcv_ ids run 2130969153 to 2130969156. They match GregorianLunarCalendarView
     * indices 0 to 3.
     */
    public static final int glcv_GregorianThemeColor = 2130969153;
    public static final int glcv_LunarThemeColor = 2130969154;
    public static final int glcv_NormalTextColor = 2130969155;
    public static final int glcv_ScrollAnimation = 2130969156;
    /**
     * The sixteen iv_Indicator ids run 2130969251 to 2130969266, in the order of IndicatorView.
     * Inserting an attribute here without regenerating R$styleable would misalign every later
     * index.
     */
    public static final int iv_IndicatorBgTouchedColor = 2130969251;
    public static final int iv_IndicatorColor = 2130969252;
    public static final int iv_IndicatorColorEnd = 2130969253;
    public static final int iv_IndicatorColorGradient = 2130969254;
    public static final int iv_IndicatorColorStart = 2130969255;
    public static final int iv_IndicatorDuration = 2130969256;
    public static final int iv_IndicatorEven = 2130969257;
    public static final int iv_IndicatorHeight = 2130969258;
    public static final int iv_IndicatorLengthExtra = 2130969259;
    public static final int iv_IndicatorSelectedIndex = 2130969260;
    public static final int iv_IndicatorTextArray = 2130969261;
    public static final int iv_IndicatorTextColorNormal = 2130969262;
    public static final int iv_IndicatorTextColorSelected = 2130969263;
    public static final int iv_IndicatorTextGap = 2130969264;
    public static final int iv_IndicatorTextSize = 2130969265;
    public static final int iv_IndicatorViewPagerAnim = 2130969266;
    public static final int iv_SimpleIndicatorColor = 2130969267;
    public static final int iv_SimpleIndicatorColorEnd = 2130969268;
    public static final int iv_SimpleIndicatorColorGradient = 2130969269;
    public static final int iv_SimpleIndicatorColorStart = 2130969270;
    public static final int iv_SimpleIndicatorCount = 2130969271;
    public static final int iv_SimpleIndicatorDefaultIndex = 2130969272;
    public static final int iv_SimpleIndicatorDuration = 2130969273;
    public static final int iv_SimpleIndicatorLineColor = 2130969274;
    public static final int iv_SimpleIndicatorLinePosition = 2130969275;
    public static final int iv_SimpleIndicatorLineShow = 2130969276;
    public static final int iv_SimpleIndicatorLineThickness = 2130969277;
    public static final int iv_SimpleIndicatorOrientation = 2130969278;
    public static final int iv_SimpleIndicatorWidthRation = 2130969279;
    public static final int mutate_background = 2130969693;
    /**
     * The twenty-nine npv_ ids run 2130969710 to 2130969738. They line up one-to-one with
     * NumberPickerView indices 0 to 28.
     */
    public static final int npv_AlternativeHint = 2130969710;
    public static final int npv_AlternativeTextArrayWithMeasureHint = 2130969711;
    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 2130969712;
    public static final int npv_DividerColor = 2130969713;
    public static final int npv_DividerHeight = 2130969714;
    public static final int npv_DividerMarginLeft = 2130969715;
    public static final int npv_DividerMarginRight = 2130969716;
    public static final int npv_EmptyItemHint = 2130969717;
    public static final int npv_HintText = 2130969718;
    public static final int npv_ItemPaddingHorizontal = 2130969719;
    public static final int npv_ItemPaddingVertical = 2130969720;
    public static final int npv_MarginEndOfHint = 2130969721;
    public static final int npv_MarginStartOfHint = 2130969722;
    public static final int npv_MaxValue = 2130969723;
    public static final int npv_MinValue = 2130969724;
    public static final int npv_RespondChangeInMainThread = 2130969725;
    public static final int npv_RespondChangeOnDetached = 2130969726;
    public static final int npv_SelectedItemBackground = 2130969727;
    public static final int npv_ShowDivider = 2130969728;
    public static final int npv_ShownCount = 2130969729;
    public static final int npv_TextArray = 2130969730;
    public static final int npv_TextColorHint = 2130969731;
    public static final int npv_TextColorNormal = 2130969732;
    public static final int npv_TextColorSelected = 2130969733;
    public static final int npv_TextEllipsize = 2130969734;
    public static final int npv_TextSizeHint = 2130969735;
    public static final int npv_TextSizeNormal = 2130969736;
    public static final int npv_TextSizeSelected = 2130969737;
    public static final int npv_WrapSelectorWheel = 2130969738;
    /**
     * oval, corner_radius, mutate_background and the r_border_ ids are not consecutive, but each
     * still appears in RoundedImageView in ascending order.
     */
    public static final int oval = 2130969752;
    public static final int prizeBackgroud = 2130969800;
    public static final int r_border_color = 2130969811;
    public static final int r_border_width = 2130969812;
    public static final int selectedBackgroundColor = 2130969860;
    public static final int startBackgroud = 2130969995;
    public static final int startSrc = 2130970004;
    public static final int verCodeMargin = 2130970257;

    /**
     * Holder for constants only, so instances are never created.
     */
    private R$attr() {
    }
}
