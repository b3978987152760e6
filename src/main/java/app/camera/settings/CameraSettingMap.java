/*
 * Maps each camera setting key to its display resources, using the same "WORKMODE:TYPE" strings
 * that mode 0 of CameraParamSetter splits on the colon. Each value is either a Size2 built from a
 * drawable and a string resource, or an Integer holding only a string resource, so readers must
 * check the type before use. As a LinkedHashMap it keeps insertion order, so iteration follows the
 * order of these put calls.
 */
package app.camera.settings;

import com.garsavex.libcommon.R;

import app.util4.Size2;

import java.util.LinkedHashMap;

public final class CameraSettingMap extends LinkedHashMap<String, Object> {
    public CameraSettingMap() {
        put("NORM_REC:MEDIAMODE", new Size2(R.drawable.icon_video_res, R.string.video_resolution));
        put("PHOTO:MEDIAMODE", new Size2(R.drawable.icon_photo_res, R.string.photo_size));
        put("NORM_REC:Rec_Split_Time", new Size2(R.drawable.loop_recording, R.string.movie_length));
        put("COMMON:AUDIO", new Size2(R.drawable.icon_mic_record_setting, R.string.record_audio));
        put("COMMON:SCREEN_DORMANT", new Size2(R.drawable.icon_screen_stanby, R.string.auto_screen_rest));
        put("COMMON:GSR_SENSITIVITY", new Size2(R.drawable.icon_genser, R.string.gsensor));
        put("COMMON:GSR_PARKING", new Size2(R.drawable.parking_mode, R.string.parking_monitor));
        // Entries stored as a bare Integer, like this one, carry a string resource and no
        // drawable.
        put("COMMON:LOW_FPS_REC_TIME", Integer.valueOf(R.string.parking_record_time));
        put("COMMON:FH_LAPESE", new Size2(R.drawable.icon_timelase_delay, R.string.time_lapse_time));
        // Several time-lapse keys share one drawable and one label, so they look identical
        // wherever these resources are shown.
        put("COMMON:LOW_FPS_REC", new Size2(R.drawable.icon_timelase_delay, R.string.time_lapse_time));
        put("COMMON:LAPSE_SWITCH", new Size2(R.drawable.icon_timelase_delay, R.string.time_lapse));
        put("COMMON:LAPSE_RECTIME", new Size2(R.drawable.icon_timelase_delay, R.string.time_lapse_time));
        put("COMMON:LOW_FPS_REC_INTERVAL", new Size2(R.drawable.icon_timelase_delay, R.string.time_lapse_rate));
        put("NORM_REC:MIRROR", new Size2(R.drawable.icon_mirror_left_right, R.string.left_right_mirror));
        put("NORM_REC:FLIP", new Size2(R.drawable.icon_mirror_up_down, R.string.up_side));
        put("NORM_REC:ENC_PAYLOAD_TYPE", new Size2(R.drawable.icon_video_encode, R.string.encoding_format));
        put("COMMON:BOOTSOUND", Integer.valueOf(R.string.boot_sound));
        put("COMMON:KEYTONE", new Size2(R.drawable.icon_key_tone, R.string.beep_switch));
        put("NORM_REC:ANTIFLICKER", Integer.valueOf(R.string.frequency));
        put("NORM_REC:ANTIFLICKER", Integer.valueOf(R.string.frequency));
        put("COMMON:LOW_POWER_PROTECT", new Size2(R.drawable.icon_elc_protect, R.string.low_power_protect));
        put("COMMON:VOLUME", new Size2(R.drawable.icon_system_vioce, R.string.device_volume));
        put("NORM_REC:VOLUME", Integer.valueOf(R.string.video_volume));
        put("NORM_REC:OSD", new Size2(R.drawable.watermark, R.string.time_water));
    }
}
