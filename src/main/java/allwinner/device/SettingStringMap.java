/*
 * Maps numeric device setting codes to the string resources used as their labels. As a
 * LinkedHashMap it iterates in the order the entries are put.
 */
package allwinner.device;

import com.garsavex.allwinner.R;

import java.util.LinkedHashMap;

public final class SettingStringMap extends LinkedHashMap<Integer, Integer> {
    public SettingStringMap() {
        put(1001, R.string.setting_record_quality);
        put(1002, com.garsavex.libcommon.R.string.movie_length);
        // Codes 19014 and 1005 share the parking monitor label, so looking up either one gives the
        // same text.
        put(19014, com.garsavex.libcommon.R.string.parking_monitor);
        put(1005, com.garsavex.libcommon.R.string.parking_monitor);
        put(1006, com.garsavex.libcommon.R.string.gsensor);
        put(1009, com.garsavex.libcommon.R.string.record_audio);
        put(1010, R.string.device_volume);
        put(19003, R.string.time_lapse);
        put(19004, R.string.time_lapse_rate);
        put(912, com.garsavex.libcommon.R.string.frequency);
        put(1016, com.garsavex.libcommon.R.string.time_water);
        put(1007, com.garsavex.libcommon.R.string.screen_standby);
        put(1008, com.garsavex.libcommon.R.string.camera_language);
    }
}
