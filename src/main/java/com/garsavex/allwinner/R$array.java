package com.garsavex.allwinner;

/**
 * Array resource ids with type byte 0x03. For example, 0x7f030006 is entry 0x0006.
 */
public final class R$array {
    public static int report_type = 0x7f030006;
    public static int report_type_online = 0x7f030007;

    private R$array() {}
}
