package com.lantafen.common;

/**
 * Each int[] lists the attribute ids a view reads, in ascending numeric order. Each companion int
 * is that attribute's position in the array, not a resource id. Reordering an array without
 * renumbering its constants makes TypedArray reads return another attribute's value.
 */
public final class R$styleable {
    public static final int BGAProgressBar_bga_pb_isCapRounded = 0;
    public static final int BGAProgressBar_bga_pb_isHiddenText = 1;
    public static final int BGAProgressBar_bga_pb_mode = 2;
    public static final int BGAProgressBar_bga_pb_radius = 3;
    public static final int BGAProgressBar_bga_pb_reachedColor = 4;
    public static final int BGAProgressBar_bga_pb_reachedHeight = 5;
    public static final int BGAProgressBar_bga_pb_textColor = 6;
    public static final int BGAProgressBar_bga_pb_textMargin = 7;
    public static final int BGAProgressBar_bga_pb_textSize = 8;
    public static final int BGAProgressBar_bga_pb_unReachedColor = 9;
    public static final int BGAProgressBar_bga_pb_unReachedHeight = 10;
    /**
     * There are eleven entries, so the valid indices are 0 to 10. For example,
     * BGAProgressBar_bga_pb_mode = 2 selects R$attr.bga_pb_mode, 2130968701.
     */
    public static final int[] BGAProgressBar = new int[]{R$attr.bga_pb_isCapRounded, R$attr.bga_pb_isHiddenText, R$attr.bga_pb_mode, R$attr.bga_pb_radius, R$attr.bga_pb_reachedColor, R$attr.bga_pb_reachedHeight, R$attr.bga_pb_textColor, R$attr.bga_pb_textMargin, R$attr.bga_pb_textSize, R$attr.bga_pb_unReachedColor, R$attr.bga_pb_unReachedHeight};
    public static final int CircleImageView_border_color = 0;
    /**
     * Declaring the array between its index constants has no effect on their values, because the
     * ints are compile-time constants.
     */
    public static final int[] CircleImageView = new int[]{R$attr.border_color, R$attr.border_overlay, R$attr.border_width};
    public static final int CircleImageView_border_overlay = 1;
    public static final int CircleImageView_border_width = 2;
    public static final int GregorianLunarCalendarView_glcv_GregorianThemeColor = 0;
    public static final int GregorianLunarCalendarView_glcv_LunarThemeColor = 1;
    public static final int GregorianLunarCalendarView_glcv_NormalTextColor = 2;
    public static final int GregorianLunarCalendarView_glcv_ScrollAnimation = 3;
    public static final int[] GregorianLunarCalendarView = new int[]{R$attr.glcv_GregorianThemeColor, R$attr.glcv_LunarThemeColor, R$attr.glcv_NormalTextColor, R$attr.glcv_ScrollAnimation};
    public static final int IndicatorView_iv_IndicatorBgTouchedColor = 0;
    public static final int IndicatorView_iv_IndicatorColor = 1;
    public static final int IndicatorView_iv_IndicatorColorEnd = 2;
    public static final int IndicatorView_iv_IndicatorColorGradient = 3;
    public static final int IndicatorView_iv_IndicatorColorStart = 4;
    public static final int IndicatorView_iv_IndicatorDuration = 5;
    public static final int IndicatorView_iv_IndicatorEven = 6;
    public static final int IndicatorView_iv_IndicatorHeight = 7;
    public static final int IndicatorView_iv_IndicatorLengthExtra = 8;
    public static final int IndicatorView_iv_IndicatorSelectedIndex = 9;
    public static final int IndicatorView_iv_IndicatorTextArray = 10;
    public static final int IndicatorView_iv_IndicatorTextColorNormal = 11;
    public static final int IndicatorView_iv_IndicatorTextColorSelected = 12;
    public static final int IndicatorView_iv_IndicatorTextGap = 13;
    public static final int IndicatorView_iv_IndicatorTextSize = 14;
    public static final int IndicatorView_iv_IndicatorViewPagerAnim = 15;
    public static final int[] IndicatorView = new int[]{R$attr.iv_IndicatorBgTouchedColor, R$attr.iv_IndicatorColor, R$attr.iv_IndicatorColorEnd, R$attr.iv_IndicatorColorGradient, R$attr.iv_IndicatorColorStart, R$attr.iv_IndicatorDuration, R$attr.iv_IndicatorEven, R$attr.iv_IndicatorHeight, R$attr.iv_IndicatorLengthExtra, R$attr.iv_IndicatorSelectedIndex, R$attr.iv_IndicatorTextArray, R$attr.iv_IndicatorTextColorNormal, R$attr.iv_IndicatorTextColorSelected, R$attr.iv_IndicatorTextGap, R$attr.iv_IndicatorTextSize, R$attr.iv_IndicatorViewPagerAnim};
    public static final int ItemEmptyView_empty_doing = 0;
    public static final int ItemEmptyView_empty_img = 1;
    public static final int ItemEmptyView_empty_title = 2;
    public static final int[] ItemEmptyView = new int[]{R$attr.empty_doing, R$attr.empty_img, R$attr.empty_title};
    public static final int LuckyDrawView_prizeBackgroud = 0;
    public static final int LuckyDrawView_startBackgroud = 1;
    public static final int LuckyDrawView_startSrc = 2;
    public static final int[] LuckyDrawView = new int[]{R$attr.prizeBackgroud, R$attr.startBackgroud, R$attr.startSrc};
    public static final int NumberPickerView_npv_AlternativeHint = 0;
    public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;
    public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
    public static final int NumberPickerView_npv_DividerColor = 3;
    public static final int NumberPickerView_npv_DividerHeight = 4;
    public static final int NumberPickerView_npv_DividerMarginLeft = 5;
    public static final int NumberPickerView_npv_DividerMarginRight = 6;
    public static final int NumberPickerView_npv_EmptyItemHint = 7;
    public static final int NumberPickerView_npv_HintText = 8;
    public static final int NumberPickerView_npv_ItemPaddingHorizontal = 9;
    public static final int NumberPickerView_npv_ItemPaddingVertical = 10;
    public static final int NumberPickerView_npv_MarginEndOfHint = 11;
    public static final int NumberPickerView_npv_MarginStartOfHint = 12;
    public static final int NumberPickerView_npv_MaxValue = 13;
    public static final int NumberPickerView_npv_MinValue = 14;
    public static final int NumberPickerView_npv_RespondChangeInMainThread = 15;
    public static final int NumberPickerView_npv_RespondChangeOnDetached = 16;
    public static final int NumberPickerView_npv_SelectedItemBackground = 17;
    public static final int NumberPickerView_npv_ShowDivider = 18;
    public static final int NumberPickerView_npv_ShownCount = 19;
    public static final int NumberPickerView_npv_TextArray = 20;
    public static final int NumberPickerView_npv_TextColorHint = 21;
    public static final int NumberPickerView_npv_TextColorNormal = 22;
    public static final int NumberPickerView_npv_TextColorSelected = 23;
    public static final int NumberPickerView_npv_TextEllipsize = 24;
    public static final int NumberPickerView_npv_TextSizeHint = 25;
    public static final int NumberPickerView_npv_TextSizeNormal = 26;
    public static final int NumberPickerView_npv_TextSizeSelected = 27;
    public static final int NumberPickerView_npv_WrapSelectorWheel = 28;
    /**
     * Twenty-nine entries give indices 0 to 28. For example, NumberPickerView_npv_MaxValue = 13
     * selects R$attr.npv_MaxValue, 2130969723. The next index, 14, selects npv_MinValue.
     */
    public static final int[] NumberPickerView = new int[]{R$attr.npv_AlternativeHint, R$attr.npv_AlternativeTextArrayWithMeasureHint, R$attr.npv_AlternativeTextArrayWithoutMeasureHint, R$attr.npv_DividerColor, R$attr.npv_DividerHeight, R$attr.npv_DividerMarginLeft, R$attr.npv_DividerMarginRight, R$attr.npv_EmptyItemHint, R$attr.npv_HintText, R$attr.npv_ItemPaddingHorizontal, R$attr.npv_ItemPaddingVertical, R$attr.npv_MarginEndOfHint, R$attr.npv_MarginStartOfHint, R$attr.npv_MaxValue, R$attr.npv_MinValue, R$attr.npv_RespondChangeInMainThread, R$attr.npv_RespondChangeOnDetached, R$attr.npv_SelectedItemBackground, R$attr.npv_ShowDivider, R$attr.npv_ShownCount, R$attr.npv_TextArray, R$attr.npv_TextColorHint, R$attr.npv_TextColorNormal, R$attr.npv_TextColorSelected, R$attr.npv_TextEllipsize, R$attr.npv_TextSizeHint, R$attr.npv_TextSizeNormal, R$attr.npv_TextSizeSelected, R$attr.npv_WrapSelectorWheel};
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 2;
    public static final int RoundedImageView_oval = 3;
    public static final int RoundedImageView_r_border_color = 4;
    public static final int RoundedImageView_r_border_width = 5;
    /**
     * The first entry is a literal id rather than an R$attr field. It is lower than every app
     * attribute id, which keeps the array in ascending order. RoundedImageView_android_scaleType =
     * 0 refers to it.
     */
    public static final int[] RoundedImageView = new int[]{16843037, R$attr.corner_radius, R$attr.mutate_background, R$attr.oval, R$attr.r_border_color, R$attr.r_border_width};
    public static final int SimpleIndicatorView_iv_SimpleIndicatorColor = 0;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorColorEnd = 1;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorColorGradient = 2;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorColorStart = 3;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorCount = 4;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorDefaultIndex = 5;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorDuration = 6;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorLineColor = 7;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorLinePosition = 8;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorLineShow = 9;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorLineThickness = 10;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorOrientation = 11;
    public static final int SimpleIndicatorView_iv_SimpleIndicatorWidthRation = 12;
    public static final int[] SimpleIndicatorView = new int[]{R$attr.iv_SimpleIndicatorColor, R$attr.iv_SimpleIndicatorColorEnd, R$attr.iv_SimpleIndicatorColorGradient, R$attr.iv_SimpleIndicatorColorStart, R$attr.iv_SimpleIndicatorCount, R$attr.iv_SimpleIndicatorDefaultIndex, R$attr.iv_SimpleIndicatorDuration, R$attr.iv_SimpleIndicatorLineColor, R$attr.iv_SimpleIndicatorLinePosition, R$attr.iv_SimpleIndicatorLineShow, R$attr.iv_SimpleIndicatorLineThickness, R$attr.iv_SimpleIndicatorOrientation, R$attr.iv_SimpleIndicatorWidthRation};
    public static final int VerCodeEditText_bottomLineHeight = 0;
    public static final int VerCodeEditText_bottomLineNormalColor = 1;
    public static final int VerCodeEditText_bottomLineSelectedColor = 2;
    public static final int VerCodeEditText_cursorColor = 3;
    public static final int VerCodeEditText_cursorDuration = 4;
    public static final int VerCodeEditText_cursorWidth = 5;
    public static final int VerCodeEditText_figures = 6;
    public static final int VerCodeEditText_selectedBackgroundColor = 7;
    public static final int VerCodeEditText_verCodeMargin = 8;
    /**
     * For example, VerCodeEditText_figures = 6 selects VerCodeEditText[6], which is
     * R$attr.figures, 2130969096.
     */
    public static final int[] VerCodeEditText = new int[]{R$attr.bottomLineHeight, R$attr.bottomLineNormalColor, R$attr.bottomLineSelectedColor, R$attr.cursorColor, R$attr.cursorDuration, R$attr.cursorWidth, R$attr.figures, R$attr.selectedBackgroundColor, R$attr.verCodeMargin};

    private R$styleable() {
    }
}
