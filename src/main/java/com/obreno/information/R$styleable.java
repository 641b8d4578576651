package com.obreno.information;

/**
 * Each index constant is a position in the matching int[] below. EasyPickerView_epvTextSize = 6
 * selects EasyPickerView[6], which is R$attr.epvTextSize. A TypedArray from obtainStyledAttributes
 * with that array uses the same positions.
 */
public final class R$styleable {
    public static final int EasyPickerView_epvMaxShowNum = 0;
    public static final int EasyPickerView_epvRecycleMode = 1;
    public static final int EasyPickerView_epvTextColor = 2;
    public static final int EasyPickerView_epvTextMaxScale = 3;
    public static final int EasyPickerView_epvTextMinAlpha = 4;
    public static final int EasyPickerView_epvTextPadding = 5;
    public static final int EasyPickerView_epvTextSize = 6;
    /**
     * GroupRecyclerView indices run 0 to 8, one for each of the nine attributes in its array.
     */
    public static final int GroupRecyclerView_group_background = 0;
    public static final int GroupRecyclerView_group_center = 1;
    public static final int GroupRecyclerView_group_child_offset = 2;
    public static final int GroupRecyclerView_group_has_header = 3;
    public static final int GroupRecyclerView_group_height = 4;
    public static final int GroupRecyclerView_group_padding_left = 5;
    public static final int GroupRecyclerView_group_padding_right = 6;
    public static final int GroupRecyclerView_group_text_color = 7;
    public static final int GroupRecyclerView_group_text_size = 8;
    /**
     * ItemSignInListView indices run 0 to 3, in the same order as its array.
     */
    public static final int ItemSignInListView_sign_in_avatar = 0;
    public static final int ItemSignInListView_sign_in_count = 1;
    public static final int ItemSignInListView_sign_in_name = 2;
    public static final int ItemSignInListView_sign_in_tag = 3;
    /**
     * These arrays list attribute IDs in ascending order. Reordering an array without renumbering
     * its index constants makes reads land on the wrong attribute.
     */
    public static final int[] EasyPickerView = {R$attr.epvMaxShowNum, R$attr.epvRecycleMode, R$attr.epvTextColor, R$attr.epvTextMaxScale, R$attr.epvTextMinAlpha, R$attr.epvTextPadding, R$attr.epvTextSize};
    public static final int[] GroupRecyclerView = {R$attr.group_background, R$attr.group_center, R$attr.group_child_offset, R$attr.group_has_header, R$attr.group_height, R$attr.group_padding_left, R$attr.group_padding_right, R$attr.group_text_color, R$attr.group_text_size};
    public static final int[] ItemSignInListView = {R$attr.sign_in_avatar, R$attr.sign_in_count, R$attr.sign_in_name, R$attr.sign_in_tag};

    private R$styleable() {
    }
}
