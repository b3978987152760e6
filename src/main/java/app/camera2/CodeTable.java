/*
 * HashMap that holds two fixed model keys from construction, each mapped to "1".
 */
package app.camera2;

import java.util.HashMap;

public final class CodeTable extends HashMap {
    public CodeTable() {
        put("YQ61-GOKKCL-C18", "1");
        put("YG01-YG01-V211", "1");
    }
}
