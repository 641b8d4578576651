package com.obreno.information;

/**
 * XML resource IDs with type byte 0x15: backup_rules is 0x7F150002.
 */
public final class R$xml {
    public static final int anythink_bk_gdt_file_path = 2132082688;
    public static final int backup_rules = 2132082690;
    public static final int data_extraction_rules = 2132082693;
    public static final int network_security_config = 2132082701;

    private R$xml() {
    }
}
