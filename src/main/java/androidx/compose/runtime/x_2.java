package androidx.compose.runtime;

import android.text.TextUtils;

/**
 * The dashcam's firmware identity, parsed from the ';'-separated string the cameras report (item
 * 8567, FWversion, softver), e.g. "VENDOR;YQ61;01;GOKKCL;C18;V1.0.3". b keeps the whole string and
 * is "" when the text has fewer than six fields, which callers read as "not a firmware identity".
 * c to i are the fields in order: d-f-g is the product key (panorama table), e the board variant
 * ("01" = two lenses), g the model shown to the user, h the version, i an optional seventh field
 * (the device MAC on some models).
 */
public final class x_2 {
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";
    public String i = "";

    public static x_2 f(String text) {
        x_2 info = new x_2();
        if (TextUtils.isEmpty(text)) {
            return info;
        }
        String[] parts = text.trim().split(";");
        if (parts.length < 6) {
            return info;
        }
        info.b = text.trim();
        info.c = parts[0].trim();
        info.d = parts[1].trim();
        info.e = parts[2].trim();
        info.f = parts[3].trim();
        info.g = parts[4].trim();
        info.h = parts[5].trim();
        info.i = parts.length > 6 ? parts[6].trim() : null;
        return info;
    }

    @Override
    public String toString() {
        return b;
    }
}
