package com.lantafen.common;

/**
 * Each id names a whole layout resource to inflate, not a view inside one.
 */
public final class R$layout {
    public static final int customactionbar = 2131493033;
    public static final int fragment_loading_dialog = 2131493069;
    public static final int layout_footer = 2131493403;
    public static final int layout_head = 2131493404;
    public static final int view_empty = 2131493556;
    public static final int view_gregorian_lunar_calendar = 2131493557;

    private R$layout() {
    }
}
