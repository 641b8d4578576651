package com.obreno.information;

/**
 * Array resource IDs; type byte 0x03, so 2130903041 is 0x7F030001.
 */
public final class R$array {
    public static final int chinese_week_string_array = 2130903041;
    public static final int english_week_string_array = 2130903042;
    public static final int hot_fortune_teller_item = 2130903043;
    public static final int hot_fortune_teller_item_url = 2130903044;
    public static final int indicator_string_array = 2130903045;

    private R$array() {
    }
}
