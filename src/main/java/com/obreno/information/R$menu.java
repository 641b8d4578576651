package com.obreno.information;

/**
 * Menu IDs with type byte 0x0E. bottom_nav_menu is entry 0, 0x7F0E0000.
 */
public final class R$menu {
    public static final int bottom_nav_menu = 2131623936;

    private R$menu() {
    }
}
