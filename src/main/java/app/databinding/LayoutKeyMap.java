/*
 * Builds, once when the class loads, a static table mapping layout tag strings of the form
 * "layout/<name>_0" to the matching R.layout resource ids. Callers look up a layout by passing the
 * full tag string to layoutIds.get. An unknown tag yields null. Because the map is a raw HashMap,
 * each id comes back as a boxed Integer that the caller must cast.
 */
package app.databinding;

import com.ui.uicenter.R;

import java.util.HashMap;

public abstract class LayoutKeyMap {
  /**
   * HashMap rounds the initial capacity of 85 up to 128 buckets, which gives a resize threshold of
   * 96 at the default 0.75 load factor. The 85 entries below therefore fit without rehashing.
   * Adding more than 11 further entries triggers a resize, which changes nothing for lookups but
   * is worth knowing when the list grows.
   */
  public static final HashMap layoutIds = new HashMap<>(85);

  static {
    // Entries are kept in alphabetical order by key. Each key is the layout file name with
    // "layout/" in front and "_0" at the end, and its value is the id of that same layout. A new
    // layout therefore needs one line here following the same pattern.
    layoutIds.put("layout/activity_about_0", R.layout.activity_about);
    layoutIds.put("layout/activity_about_dvr_0", R.layout.activity_about_dvr);
    layoutIds.put("layout/activity_add_device_0", R.layout.activity_add_device);
    layoutIds.put("layout/activity_add_device_info_0", R.layout.activity_add_device_info);
    layoutIds.put("layout/activity_amap_0", R.layout.activity_amap);
    // The plain and _dvr variants are separate keys with separate ids, and a lookup for one never
    // falls back to the other.
    layoutIds.put("layout/activity_device_list_0", R.layout.activity_device_list);
    layoutIds.put("layout/activity_device_list_dvr_0", R.layout.activity_device_list_dvr);
    layoutIds.put("layout/activity_device_video_0", R.layout.activity_device_video);
    layoutIds.put("layout/activity_dk_wifi_p2_pactivity_0", R.layout.activity_dk_wifi_p2_pactivity);
    layoutIds.put("layout/activity_dk_wifi_p2_preceiver_0", R.layout.activity_dk_wifi_p2_preceiver);
    layoutIds.put("layout/activity_dk_wifi_p2_sender_activity_0", R.layout.activity_dk_wifi_p2_sender_activity);
    layoutIds.put("layout/activity_edit_device_0", R.layout.activity_edit_device);
    layoutIds.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
    layoutIds.put("layout/activity_firmware_update_0", R.layout.activity_firmware_update);
    layoutIds.put("layout/activity_login_0", R.layout.activity_login);
    layoutIds.put("layout/activity_login_navi_0", R.layout.activity_login_navi);
    layoutIds.put("layout/activity_main_dvr_0", R.layout.activity_main_dvr);
    layoutIds.put("layout/activity_map_0", R.layout.activity_map);
    layoutIds.put("layout/activity_moto_brand_0", R.layout.activity_moto_brand);
    layoutIds.put("layout/activity_navi_setting_0", R.layout.activity_navi_setting);
    layoutIds.put("layout/activity_no_device_0", R.layout.activity_no_device);
    layoutIds.put("layout/activity_phone_amap_navi_0", R.layout.activity_phone_amap_navi);
    layoutIds.put("layout/activity_pic_preview_0", R.layout.activity_pic_preview);
    layoutIds.put("layout/activity_preview_0", R.layout.activity_preview);
    layoutIds.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
    layoutIds.put("layout/activity_register_0", R.layout.activity_register);
    // The reset_password and reset_pwd layouts are listed as distinct keys. Since put replaces the
    // value of an existing key, two lines with the same key would silently keep only the later id.
    layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
    layoutIds.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
    layoutIds.put("layout/activity_restrictarea_info_0", R.layout.activity_restrictarea_info);
    layoutIds.put("layout/activity_scanning_0", R.layout.activity_scanning);
    layoutIds.put("layout/activity_search_address_0", R.layout.activity_search_address);
    layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
    layoutIds.put("layout/activity_sub_setting_0", R.layout.activity_sub_setting);
    layoutIds.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
    layoutIds.put("layout/activity_user_info_0", R.layout.activity_user_info);
    layoutIds.put("layout/activity_version_0", R.layout.activity_version);
    layoutIds.put("layout/activity_version_info_0", R.layout.activity_version_info);
    layoutIds.put("layout/activity_video_0", R.layout.activity_video);
    layoutIds.put("layout/activity_web_0", R.layout.activity_web);
    layoutIds.put("layout/activity_zy_map_home_0", R.layout.activity_zy_map_home);
    layoutIds.put("layout/activity_zy_route_map_0", R.layout.activity_zy_route_map);
    layoutIds.put("layout/activity_zy_search_location_0", R.layout.activity_zy_search_location);
    // The rest of the table covers layouts whose names do not start with activity_, and they use
    // the same key pattern.
    layoutIds.put("layout/add_device_pop_0", R.layout.add_device_pop);
    layoutIds.put("layout/android_auto_navi_view_0", R.layout.android_auto_navi_view);
    layoutIds.put("layout/device_info_0", R.layout.device_info);
    // The eight dialog_ entries sit together only because of the alphabetical ordering; nothing
    // else groups them.
    layoutIds.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
    layoutIds.put("layout/dialog_confirm_notice_0", R.layout.dialog_confirm_notice);
    layoutIds.put("layout/dialog_custom_0", R.layout.dialog_custom);
    layoutIds.put("layout/dialog_custom_input_0", R.layout.dialog_custom_input);
    layoutIds.put("layout/dialog_notice_0", R.layout.dialog_notice);
    layoutIds.put("layout/dialog_progress_0", R.layout.dialog_progress);
    layoutIds.put("layout/dialog_wifi_name_0", R.layout.dialog_wifi_name);
    layoutIds.put("layout/dialog_wifi_pwd_0", R.layout.dialog_wifi_pwd);
    layoutIds.put("layout/file_item_view_0", R.layout.file_item_view);
    layoutIds.put("layout/fragment_album_0", R.layout.fragment_album);
    layoutIds.put("layout/fragment_dvr_0", R.layout.fragment_dvr);
    layoutIds.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
    layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
    // A key must match the layout name character for character, because HashMap lookup compares
    // keys with String.equals.
    layoutIds.put("layout/item_cut_music_0", R.layout.item_cut_music);
    layoutIds.put("layout/item_device_date_0", R.layout.item_device_date);
    layoutIds.put("layout/item_device_dvr_0", R.layout.item_device_dvr);
    layoutIds.put("layout/item_device_geofence_0", R.layout.item_device_geofence);
    layoutIds.put("layout/item_device_kjm_0", R.layout.item_device_kjm);
    layoutIds.put("layout/item_device_message_0", R.layout.item_device_message);
    layoutIds.put("layout/item_device_trips_0", R.layout.item_device_trips);
    layoutIds.put("layout/item_file_group_view_0", R.layout.item_file_group_view);
    layoutIds.put("layout/item_home_device_info_0", R.layout.item_home_device_info);
    layoutIds.put("layout/item_restirct_info_0", R.layout.item_restirct_info);
    layoutIds.put("layout/item_restrict_rule_0", R.layout.item_restrict_rule);
    layoutIds.put("layout/item_setting_check_0", R.layout.item_setting_check);
    layoutIds.put("layout/item_setting_normal_0", R.layout.item_setting_normal);
    layoutIds.put("layout/item_sub_setting_0", R.layout.item_sub_setting);
    layoutIds.put("layout/layout_include_head_0", R.layout.layout_include_head);
    layoutIds.put("layout/map_view_0", R.layout.map_view);
    layoutIds.put("layout/play_seek_bar_0", R.layout.play_seek_bar);
    layoutIds.put("layout/pop_add_devicwe_0", R.layout.pop_add_devicwe);
    layoutIds.put("layout/preview_big_opt_btn_0", R.layout.preview_big_opt_btn);
    layoutIds.put("layout/preview_map_0", R.layout.preview_map);
    layoutIds.put("layout/preview_take_phto_0", R.layout.preview_take_phto);
    layoutIds.put("layout/preview_vertical_change_mode_0", R.layout.preview_vertical_change_mode);
    layoutIds.put("layout/preview_vertical_record_state_0", R.layout.preview_vertical_record_state);
    layoutIds.put("layout/speed_info_board_view_0", R.layout.speed_info_board_view);
    layoutIds.put("layout/tab_scale_anmite_view_0", R.layout.tab_scale_anmite_view);
    layoutIds.put("layout/title_view_0", R.layout.title_view);
    // This is the last of 85 entries, a count equal to the initial capacity passed to the HashMap
    // above.
    layoutIds.put("layout/view_navi_cast_0", R.layout.view_navi_cast);
  }
}
