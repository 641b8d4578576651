package com.lantafen.common;

/**
 * String-array resource ids. These are compile-time constants, so callers have the numbers inlined
 * and must be rebuilt if the values change.
 */
public final class R$array {
    public static final int npv_lunar_day_with_measure_hint = 2130903049;
    public static final int npv_lunar_month_without_measure_hint = 2130903050;
    public static final int npv_lunar_time_with_measure_hint = 2130903051;
    public static final int npv_lunar_year_without_measure_hint = 2130903052;

    private R$array() {
    }
}
