package com.lantafen.common;

/**
 * String resource ids for the date and time unit labels.
 */
public final class R$string {
    public static final int day = 2131886228;
    public static final int month = 2131886543;
    public static final int time_hour = 2131886761;
    public static final int year = 2131886859;

    private R$string() {
    }
}
