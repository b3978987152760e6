/*
 * Builds, once at class load, a lookup from layout tag strings of the form "layout/<name>_0" to
 * the matching generated layout resource IDs. The static initializer fills the map and a public
 * static field exposes it, so callers read it directly. Nothing in this code adds or removes
 * entries after loading.
 */
package app.bindings;

import com.garsavex.navishare.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Keys are tag strings and values are boxed Integer resource IDs. A lookup for a tag that is
     * not listed returns null from HashMap.get.
     */
    public static final HashMap layoutIds;

    static {
        // The capacity of 23 matches the 23 entries put below. HashMap rounds it up to 32 buckets,
        // and with the 0.75 load factor the resize threshold is 24, so all 23 entries fit without
        // a resize.
        HashMap hashMap = new HashMap(23);
        layoutIds = hashMap;
        // Each key ends in "_0" and appears once. A repeated key would silently replace the
        // earlier entry.
        hashMap.put("layout/activity_device_geofence_0", Integer.valueOf(R.layout.activity_device_geofence));
        hashMap.put("layout/activity_device_gps_manage_0", Integer.valueOf(R.layout.activity_device_gps_manage));
        hashMap.put("layout/activity_device_history_0", Integer.valueOf(R.layout.activity_device_history));
        hashMap.put("layout/activity_device_location_0", Integer.valueOf(R.layout.activity_device_location));
        hashMap.put("layout/activity_device_message_0", Integer.valueOf(R.layout.activity_device_message));
        hashMap.put("layout/activity_device_time_set_0", Integer.valueOf(R.layout.activity_device_time_set));
        hashMap.put("layout/activity_device_trips_0", Integer.valueOf(R.layout.activity_device_trips));
        hashMap.put("layout/activity_edog_setting_0", Integer.valueOf(R.layout.activity_edog_setting));
        hashMap.put("layout/activity_geofence_edit_0", Integer.valueOf(R.layout.activity_geofence_edit));
        hashMap.put("layout/activity_gps_function_0", Integer.valueOf(R.layout.activity_gps_function));
        hashMap.put("layout/activity_gps_updata_0", Integer.valueOf(R.layout.activity_gps_updata));
        hashMap.put("layout/activity_hicar_search_0", Integer.valueOf(R.layout.activity_hicar_search));
        hashMap.put("layout/activity_kjm_home_0", Integer.valueOf(R.layout.activity_kjm_home));
        hashMap.put("layout/activity_kjm_notice_date_0", Integer.valueOf(R.layout.activity_kjm_notice_date));
        hashMap.put("layout/activity_kjm_user_info_0", Integer.valueOf(R.layout.activity_kjm_user_info));
        hashMap.put("layout/activity_ota_function_0", Integer.valueOf(R.layout.activity_ota_function));
        hashMap.put("layout/activity_pay_success_0", Integer.valueOf(R.layout.activity_pay_success));
        hashMap.put("layout/activity_shop_0", Integer.valueOf(R.layout.activity_shop));
        hashMap.put("layout/dialog_custom_single_choice_0", Integer.valueOf(R.layout.dialog_custom_single_choice));
        hashMap.put("layout/item_goods_list_0", Integer.valueOf(R.layout.item_goods_list));
        hashMap.put("layout/pop_date_picker_0", Integer.valueOf(R.layout.pop_date_picker));
        hashMap.put("layout/pop_payment_0", Integer.valueOf(R.layout.pop_payment));
        hashMap.put("layout/pop_payment_stripe_0", Integer.valueOf(R.layout.pop_payment_stripe));
    }
}
