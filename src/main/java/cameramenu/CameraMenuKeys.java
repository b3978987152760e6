/*
 * Maps camera menu setting keys to the string resources that label them. Because the map is a
 * LinkedHashMap, entries are kept in insertion order. Several keys share one label, such as
 * SoundRecord and RecordWithAudio, which both map to record_audio. An instance is held in the
 * static field CameraSettingsViewModel.menuKeys.
 */
package cameramenu;

import com.garsavex.libcommon.R;

import java.util.LinkedHashMap;

public final class CameraMenuKeys extends LinkedHashMap<String, Integer> {
    {
        // The instance initializer fills the map each time a CameraMenuKeys is constructed, so
        // every instance carries its own copy of all entries.
        put("SoundRecord", R.string.record_audio);
        put("RecordWithAudio", R.string.record_audio);
        put("LoopingVideo", R.string.movie_length);
        put("VideoClipTime", R.string.movie_length);
        put("PhotoRes", R.string.photo_size);
        put("Videores", R.string.movie_size);
        put("VoiceControl", R.string.device_volume);
        put("Volume", R.string.device_volume);
        put("VoiceSwitch", R.string.device_volume);
        put("ParkingMonitor", R.string.parking_monitor);
        put("PowerOnGSensor", R.string.parking_monitor);
        put("GSensor", R.string.gsensor);
        // A repeated put replaces the value but keeps the key's first position in the iteration
        // order. This applies to GSensor here and to VoiceSwitch again below, so the map holds one
        // entry per key.
        put("GSensor", R.string.gsensor);
        put("SpeedUnit", R.string.speed_unit);
        put("TimeZone", R.string.time_zone);
        put("VoiceSwitch", R.string.device_volume);
        put("LCW", R.string.LCW_title);
        put("Flicker", R.string.light_frequency);
        put("DateLogoStamp", R.string.time_water);
        put("Exposure", R.string.exposure);
        put("TimelapseTime", R.string.time_lapse);
        put("Timelapse", R.string.time_lapse_rate);
        put("PowerSaving", R.string.auto_screen_rest);
        put("EncodeType", R.string.encoding_format);
        put("WhiteBalance", R.string.white_balance);
        put("VehicleWidth", R.string.vehicle_width);
        put("AutoRec", R.string.auto_redcord);
        put("RecMode", R.string.change_camera_mode);
        put("PhotoMode", R.string.photo_mode);
        put("PhotoInterval", R.string.photo_interval);
        put("Language", R.string.camera_language);
        put("Flip", R.string.image_flip);
        put("Mirror", R.string.lens_rotation);
        put("UpsideDown", R.string.up_side);
        put("InUpsideDown", R.string.inside_mirror_rotation);
        put("SAG", R.string.sag);
        put("FCW", R.string.FCW_title);
        put("PCW", R.string.PCW_title);
        put("CameraX", R.string.CameraX_title);
        put("CameraY", R.string.CameraY_title);
        put("CameraZ", R.string.CameraZ_title);
        put("ADASSensitity", R.string.adas_sensor);
        put("AutoPoweroff", R.string.auto_power_off);
        put("EIS", R.string.anti_shake);
    }
}
