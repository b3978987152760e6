/*
 * Device record whose getMac returns the mac field formatted with colons when it has none.
 */
package com.garsavex.navishare.bean;

import android.text.TextUtils;

public class DeviceP2pInfo {

    public String mac;
    public String p2p;
    public String mod;
    public String name;

    public String getMac() {
        // Null, empty or already colon-separated values are returned unchanged.
        if (TextUtils.isEmpty(mac) || mac.contains(":")) {
            return mac;
        }
        // insert a colon between every two hex characters
        StringBuilder str = new StringBuilder();
        int length = mac.length();
        for (int i = 0; i < length; i++) {
            // For example, "a1b2c3" becomes "a1:b2:c3"; an odd length leaves one trailing
            // character, so "abc" becomes "ab:c".
            if (i > 0 && i % 2 == 0) {
                str.append(':');
            }
            str.append(mac.charAt(i));
        }
        return str.toString();
    }
}
