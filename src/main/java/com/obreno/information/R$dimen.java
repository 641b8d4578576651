package com.obreno.information;

/**
 * Dimension IDs with type byte 0x07. Names sort as text, so dip_2 comes after dip_18 and has the
 * larger ID.
 */
public final class R$dimen {
    public static final int dip_10 = 2131165377;
    public static final int dip_12 = 2131165378;
    public static final int dip_13 = 2131165379;
    public static final int dip_14 = 2131165380;
    public static final int dip_15 = 2131165381;
    public static final int dip_16 = 2131165382;
    public static final int dip_18 = 2131165383;
    public static final int dip_2 = 2131165384;
    public static final int dip_20 = 2131165385;
    public static final int dip_4 = 2131165386;
    public static final int dip_6 = 2131165387;

    private R$dimen() {
    }
}
