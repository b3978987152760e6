/*
 * Maps camera setting keys to the string resource ids of their labels. Because it is a
 * LinkedHashMap, iteration follows the order in which the keys are put below.
 */
package settings;

import com.garsavex.libcommon.R;

import java.util.LinkedHashMap;

/**
 * 设置项 Key 映射
 */
public final class SettingKeyMap extends LinkedHashMap<String, Integer> {
    {
        // Every new map is filled with all 24 entries by this instance initializer. Some keys
        // share a label: park_monitor, parking_monitor and park_gsr_sensitivity all map to
        // parking_monitor.
        put("mic",                  R.string.record_audio);
        put("rec_split_duration",   R.string.movie_length);
        put("rec_resolution",       R.string.movie_size);
        put("gsr_sensitivity",      R.string.gsensor);
        put("park_monitor",         R.string.parking_monitor);
        put("parking_monitor",      R.string.parking_monitor);
        put("park_gsr_sensitivity", R.string.parking_monitor);
        put("park_record_time",     R.string.parking_record_time);
        put("parking_mode",         R.string.parking_mode);
        put("speaker",              R.string.device_volume);
        put("osd",                  R.string.time_water);
        put("light_fre",            R.string.light_frequency);
        put("screen_standby",       R.string.screen_standby);
        // time_lapse and lowfps_rec map to the same time_lapse label.
        put("time_lapse",           R.string.time_lapse);
        put("lowfps_rec",           R.string.time_lapse);
        put("timelapse_rate",       R.string.time_lapse_rate);
        // rear_mirror and back_mirror both map to back_mirror, so either key gives the same text.
        put("rear_mirror",          R.string.back_mirror);
        put("back_mirror",          R.string.back_mirror);
        put("encodec",              R.string.vedeo_encodec);
        put("boot_sound",           R.string.on_off_music);
        put("low_power_protect",    R.string.low_power_protect);
        put("speed_unit",           R.string.speed_unit);
        put("wdr",                  R.string.wdr);
        put("adas",                 R.string.adas);
    }
}
