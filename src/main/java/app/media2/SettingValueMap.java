/*
 * Lookup table from camera-reported setting labels and values to Android string resource ids,
 * filled once in the constructor. SettingTranslator queries it with uppercase, space-free keys, so
 * many entries are spelling variants of one option that share a resource id. Keys include English
 * words, numbers, unit suffixes and Chinese labels; a put on an existing key replaces its id.
 */
package app.media2;

import com.garsavex.libcommon.R;

import java.util.HashMap;

//For SettingTranslator
public final class SettingValueMap extends HashMap<String, Integer> {
    /**
     * The map is filled here and stays mutable afterward like any HashMap.
     */
    public SettingValueMap() {
        // On/off switch values; several spellings, including Chinese ones further down, point at
        // R.string.on or R.string.off.
        put("ON", R.string.on);
        put("close", R.string.off);
        put("CLOSE", R.string.off);
        // This numeric value maps to the unlimited file length text.
        put("65535", R.string.text_file_length_unlimited);
        put("OFF", R.string.off);
        put("关", R.string.off);
        // Durations: bare numbers up to 30 map to sec_* ids, while "60" and "60S" both map to
        // min_1.
        put("5SEC", R.string.sec_5);
        put("5S", R.string.sec_5);
        put("5s", R.string.sec_5);
        put("5", R.string.sec_5);
        put("10", R.string.sec_10);
        put("30", R.string.sec_30);
        put("15", R.string.sec_15);
        put("20", R.string.sec_20);
        put("60", R.string.min_1);
        put("1MIN", R.string.min_1);
        // Both PARKINGMODE and NORMAL resolve to the parking monitor label.
        put("PARKINGMODE", R.string.park_monitor_mode);
        put("NORMAL", R.string.park_monitor_mode);
        put("60S", R.string.min_1);
        // Minute spellings: "2MIN", "120S", "2MINUTE" and "2MINUTES" all map to min_2; seconds
        // forms like "180S" and "300S" also map to minute ids.
        put("2MIN", R.string.min_2);
        put("120S", R.string.min_2);
        put("3MIN", R.string.min_3);
        put("3MINUTES", R.string.min_3);
        put("1MINUTES", R.string.min_1);
        put("2MINUTES", R.string.min_2);
        put("1MINUTE", R.string.min_1);
        put("2MINUTE", R.string.min_2);
        put("5MINUTES", R.string.min_5);
        put("180S", R.string.min_3);
        put("5MIN", R.string.min_5);
        put("300S", R.string.min_5);
        put("10MIN", R.string.min_10);
        put("20MIN", R.string.min_20);
        put("30MIN", R.string.min_30);
        // Level values; MED, MID, MEDIUM, MIDDLE and one Chinese label all share R.string.middle.
        put("MUTE", R.string.mute);
        put("LOW", R.string.low);
        put("低", R.string.low);
        put("SETTING", R.string.setting);
        put("PARKMODE", R.string.park_monitor_mode);
        put("MED", R.string.middle);
        put("MIDDLE", R.string.middle);
        put("中", R.string.middle);
        put("MEDIUM", R.string.middle);
        // Setting names follow; after normalization "Beep Sound" becomes "BEEPSOUND".
        put("RECORDAUDIO", R.string.record_audio);
        put("G-SENSOR", R.string.gsensor);
        put("FREQUENCY", R.string.frequency);
        put("BEEPSOUND", R.string.beep_sound);

        // Keys with "/" and "-" survive normalization, since translate removes only spaces.
        put("DATE/TIME", R.string.datetime);
        put("CLEARBUFFER", R.string.clear_buffer);
        put("MID", R.string.middle);
        put("HIGH", R.string.high);
        put("VERYHIGH", R.string.very_high);
        put("DATELOGO", R.string.date_logo);
        put("DATE", R.string.date);
        // Hour values appear as "2H", "1HOUR", "12HOUR", "12HRS" and more, feeding the hour_*
        // resources.
        put("2H", R.string.hour_2);
        put("8H", R.string.hour_8);
        put("12H", R.string.hour_12);
        put("24H", R.string.hour_24);
        put("48H", R.string.hour_48);
        put("1HOUR", R.string.hour_1);
        put("6HOUR", R.string.hour_6);
        // Chinese setting names and values; toUpperCase leaves these characters as they are, so
        // they must match exactly.
        put("录像设置", R.string.set_gp_video);
        put("录像分辨率", R.string.setting_record_quality);
        put("VIDEORESOLUTION", R.string.setting_record_quality);
        put("曝光补偿", R.string.exposure);
        put("EXPOSURE", R.string.exposure);
        put("移动侦测", R.string.camset_motiondetection);
        put("MOTIONDETECTION", R.string.camset_motiondetection);
        put("关闭", R.string.off);
        put("LANGUAGE", R.string.camera_language);
        put("WIFINAME", R.string.wifi_ssid);

        put("PASSWORD", R.string.wifi_password);
        put("FORMAT", R.string.camset_format);
        put("DEFAULTSETTING", R.string.default_setting);
        put("开启", R.string.on);
        put("循环录影", R.string.cyclic_record_time);
        put("RECORDINGCYCLE", R.string.cyclic_record_time);
        // Numeric minute labels with a Chinese suffix; three use the one_minutes style ids while
        // the 5 variant reuses min_5.
        put("1分钟", R.string.one_minutes);
        put("2分钟", R.string.two_minutes);
        put("3分钟", R.string.three_minutes);
        put("5分钟", R.string.min_5);
        put("录像音频", R.string.set_recrod_switch);
        put("日期标签", R.string.time_watermark);
        put("拍照设置", R.string.photo_mode);
        put("拍照分辨率", R.string.photo_quality);
        put("图像质量", R.string.image_quality);
        put("优质", R.string.image_highquality);
        put("标准", R.string.image_normal);
        put("经济", R.string.image_commonly);
        put("锐度", R.string.sharpness);
        put("强烈", R.string.sharpness_strong);
        put("柔和", R.string.sharpness_soft);
        put("自动", R.string.white_balance__0);
        put("系统设置", R.string.system_setting);
        put("光源频率", R.string.frequency);
        put("自动关屏", R.string.screensavers);
        // These clock labels map to the hour-system strings, distinct from the hour_12 and hour_24
        // duration ids used for "12HOUR" and "24HOUR".
        put("24小时", R.string._24hour_system);
        put("12小时", R.string._12hour_system);
        put("SCREENSAVER", R.string.screensavers);
        put("CAMERANUM", R.string.camera_number);
        put("DATEFORMAT", R.string.datetime);
        put("TIMEFORMAT", R.string.timeformat);
        // Date order codes keep their slashes and map to ymd, mdy and dmy.
        put("YY/MM/DD", R.string.ymd);
        put("MM/DD/YY", R.string.mdy);
        put("DD/MM/YY", R.string.dmy);
        put("CAROSD", R.string.car_info);
        put("FRONTCAMERA", R.string.front_camera);
        put("REARCAMERA", R.string.inside_camera);
        put("自动关机", R.string.auto_power_off);
        put("语言设置", R.string.camera_language);
        put("按键声音", R.string.beep_sound);
        put("打开", R.string.on);
        put("格式化", R.string.camera_format);
        put("WIFI名字", R.string.wifi_ssid);
        put("WIFI密码", R.string.wifi_password);
        put("默认设置", R.string.factory_reset);

        // Alternate English names; RESOLUTION and VIDEORESOLUTION share one id, as do SENSITIVITY,
        // GRAVITYSENSING and G-SENSORSENSITIVITY.
        put("TIMELAPSE", R.string.time_lapse);
        put("WAKEUP", R.string.wakeup);
        put("RESOLUTION", R.string.setting_record_quality);
        put("SPLITTIME", R.string.cyclic_record_time);
        put("SENSITIVITY", R.string.camset_gsensor_level);
        put("SOUNDRECORD", R.string.sound_recording);
        put("SOUNDRECORDING", R.string.sound_recording);
        put("VOLUME", R.string.video_volume);
        put("LOOPRECORDING", R.string.movie_length);
        put("GRAVITYSENSING", R.string.camset_gsensor_level);
        put("G-SENSORSENSITIVITY", R.string.camset_gsensor_level);
        put("DATESTAMP", R.string.time_watermark);
        put("RECORDINGAUDIO", R.string.set_recrod_switch);
        put("VERSION", R.string.cam_version);
        // Underscore keys survive normalization, so "single_photo" becomes "SINGLE_PHOTO".
        put("SINGLE_PHOTO", R.string.take_photo);
        put("TIMING", R.string.timing);
        put("CONTINUITY", R.string.continuity);
        put("SINGLE_REC", R.string.recording);
        put("LOOP", R.string.loop_recording);
        put("SLOWMOTION", R.string.slowmotion);
        put("FLUORESCENCE", R.string.fluores);
        put("WHITELIGHT", R.string.whitelight);
        put("OVERCASE", R.string.overcase);
        put("SUNNY", R.string.sunny);
        put("AUTO", R.string.auto);
        put("12HOUR", R.string.hour_12);
        put("24HOUR", R.string.hour_24);
        put("48HOUR", R.string.hour_48);
        // Second counts with an S suffix map to the _N_second ids, except "5S" and "5SEC", which
        // map to sec_5 above.
        put("1S", R.string._1_second);
        put("2S", R.string._2_second);
        put("3S", R.string._3_second);
        put("10S", R.string._10_second);
        put("15S", R.string._15_second);
        put("20S", R.string._20_second);
        put("30S", R.string._30_second);
        put("15MIN", R.string.min_15);
        // Frame-rate values, with and without the "/S" suffix, share the seconds_fps_* ids.
        put("1FPS/S", R.string.seconds_fps_1);
        put("2FPS/S", R.string.seconds_fps_2);
        put("3FPS/S", R.string.seconds_fps_3);
        put("5FPS/S", R.string.seconds_fps_5);
        put("1FPS", R.string.seconds_fps_1);
        put("2FPS", R.string.seconds_fps_2);
        put("3FPS", R.string.seconds_fps_3);
        put("5FPS", R.string.seconds_fps_5);
        // Two-letter language codes map to lang_* names.
        put("EN", R.string.lang_en);
        put("FR", R.string.lang_fr);
        put("ES", R.string.lang_es);
        put("PO", R.string.lang_po);
        put("DE", R.string.lang_de);
        put("IT", R.string.lang_it);
        put("SC", R.string.lang_sc);
        put("TC", R.string.lang_tc);
        put("RU", R.string.lang_ru);
        put("JP", R.string.lang_jp);
        put("TH", R.string.lang_th);
        put("DATETIME", R.string.datetime);
        put("SPEED", R.string.speed_unit);
        put("HIGHT", R.string.hight);
        put("高", R.string.hight);
        // Signed offsets: "-100" maps to left_10cm and "100" to right_10cm.
        put("-100", R.string.left_10cm);
        put("100", R.string.right_10cm);
        put("DISABL", R.string.disable);
        put("DISABLE", R.string.disable);
        put("ENABLE", R.string.enable);
        put("NONE", R.string.none);
        // Mirror options: PREVIEW, VIDEO and ALL map to mirror labels.
        put("PREVIEW", R.string.preview_mirror);
        put("VIDEO", R.string.video_mirror);
        put("ALL", R.string.mirror_all);
        put("FASTMOTION", R.string.fast_motion);
        put("12HRS", R.string.hour_12);
        put("24HRS", R.string.hour_24);
        put("12hrs", R.string.hour_12);
        put("24hrs", R.string.hour_24);
        // LOOPRECORD maps to loop_recording, while LOOPRECORDING above maps to movie_length.
        put("LOOPRECORD", R.string.loop_recording);
        put("VOICEPROMPT", R.string.voice_prompt_tone);
        put("WIFIPASSWORD", R.string.wifi_password);
    }
}
