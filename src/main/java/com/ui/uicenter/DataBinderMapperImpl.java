/*
 * Lets the Android data binding library turn an inflated layout of this module into its binding
 * object. A static table maps each layout resource id to a private number from 1 to 85. The
 * single-view getDataBinder switches on that number, checks the root view's tag against the one
 * tag string accepted for that layout, and builds the matching BindingImpl class from the given
 * component and view. A layout id missing from the table yields null, so the library can ask the
 * other mappers listed by collectDependencies. Tag-to-layout and id-to-name lookups are answered
 * from the shared LayoutKeyMap and DataBindingTags tables, not from this class's table.
 */
package com.ui.uicenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DataBindingTags;
import app.databinding.LayoutKeyMap;

import com.ui.uicenter.databinding.ActivityAboutBindingImpl;
import com.ui.uicenter.databinding.ActivityAboutDvrBindingImpl;
import com.ui.uicenter.databinding.ActivityAddDeviceBindingImpl;
import com.ui.uicenter.databinding.ActivityAddDeviceInfoBindingImpl;
import com.ui.uicenter.databinding.ActivityAmapBindingImpl;
import com.ui.uicenter.databinding.ActivityDeviceListBindingImpl;
import com.ui.uicenter.databinding.ActivityDeviceListDvrBindingImpl;
import com.ui.uicenter.databinding.ActivityDeviceVideoBindingImpl;
import com.ui.uicenter.databinding.ActivityDkWifiP2PactivityBindingImpl;
import com.ui.uicenter.databinding.ActivityDkWifiP2PreceiverBindingImpl;
import com.ui.uicenter.databinding.ActivityDkWifiP2SenderActivityBindingImpl;
import com.ui.uicenter.databinding.ActivityEditDeviceBindingImpl;
import com.ui.uicenter.databinding.ActivityEditVideoBindingImpl;
import com.ui.uicenter.databinding.ActivityFirmwareUpdateBindingImpl;
import com.ui.uicenter.databinding.ActivityLoginBindingImpl;
import com.ui.uicenter.databinding.ActivityLoginNaviBindingImpl;
import com.ui.uicenter.databinding.ActivityMainDvrBindingImpl;
import com.ui.uicenter.databinding.ActivityMapBindingImpl;
import com.ui.uicenter.databinding.ActivityMotoBrandBindingImpl;
import com.ui.uicenter.databinding.ActivityNaviSettingBindingImpl;
import com.ui.uicenter.databinding.ActivityNoDeviceBindingImpl;
import com.ui.uicenter.databinding.ActivityPhoneAmapNaviBindingImpl;
import com.ui.uicenter.databinding.ActivityPicPreviewBindingImpl;
import com.ui.uicenter.databinding.ActivityPreviewBindingImpl;
import com.ui.uicenter.databinding.ActivityPrivacyPolicyBindingImpl;
import com.ui.uicenter.databinding.ActivityRegisterBindingImpl;
import com.ui.uicenter.databinding.ActivityResetPasswordBindingImpl;
import com.ui.uicenter.databinding.ActivityResetPwdBindingImpl;
import com.ui.uicenter.databinding.ActivityRestrictareaInfoBindingImpl;
import com.ui.uicenter.databinding.ActivityScanningBindingImpl;
import com.ui.uicenter.databinding.ActivitySearchAddressBindingImpl;
import com.ui.uicenter.databinding.ActivitySettingBindingImpl;
import com.ui.uicenter.databinding.ActivitySubSettingBindingImpl;
import com.ui.uicenter.databinding.ActivityUserAgreementBindingImpl;
import com.ui.uicenter.databinding.ActivityUserInfoBindingImpl;
import com.ui.uicenter.databinding.ActivityVersionBindingImpl;
import com.ui.uicenter.databinding.ActivityVersionInfoBindingImpl;
import com.ui.uicenter.databinding.ActivityVideoBindingImpl;
import com.ui.uicenter.databinding.ActivityWebBindingImpl;
import com.ui.uicenter.databinding.ActivityZyMapHomeBindingImpl;
import com.ui.uicenter.databinding.ActivityZyRouteMapBindingImpl;
import com.ui.uicenter.databinding.ActivityZySearchLocationBindingImpl;
import com.ui.uicenter.databinding.AddDevicePopBindingImpl;
import com.ui.uicenter.databinding.AndroidAutoNaviViewBindingImpl;
import com.ui.uicenter.databinding.DeviceInfoBindingImpl;
import com.ui.uicenter.databinding.DialogConfirmBindingImpl;
import com.ui.uicenter.databinding.DialogConfirmNoticeBindingImpl;
import com.ui.uicenter.databinding.DialogCustomBindingImpl;
import com.ui.uicenter.databinding.DialogCustomInputBindingImpl;
import com.ui.uicenter.databinding.DialogNoticeBindingImpl;
import com.ui.uicenter.databinding.DialogProgressBindingImpl;
import com.ui.uicenter.databinding.DialogWifiNameBindingImpl;
import com.ui.uicenter.databinding.DialogWifiPwdBindingImpl;
import com.ui.uicenter.databinding.FileItemViewBindingImpl;
import com.ui.uicenter.databinding.FragmentAlbumBindingImpl;
import com.ui.uicenter.databinding.FragmentDvrBindingImpl;
import com.ui.uicenter.databinding.FragmentFileListBindingImpl;
import com.ui.uicenter.databinding.FragmentMineBindingImpl;
import com.ui.uicenter.databinding.ItemCutMusicBindingImpl;
import com.ui.uicenter.databinding.ItemDeviceDateBindingImpl;
import com.ui.uicenter.databinding.ItemDeviceDvrBindingImpl;
import com.ui.uicenter.databinding.ItemDeviceGeofenceBindingImpl;
import com.ui.uicenter.databinding.ItemDeviceKjmBindingImpl;
import com.ui.uicenter.databinding.ItemDeviceMessageBindingImpl;
import com.ui.uicenter.databinding.ItemDeviceTripsBindingImpl;
import com.ui.uicenter.databinding.ItemFileGroupViewBindingImpl;
import com.ui.uicenter.databinding.ItemHomeDeviceInfoBindingImpl;
import com.ui.uicenter.databinding.ItemRestirctInfoBindingImpl;
import com.ui.uicenter.databinding.ItemRestrictRuleBindingImpl;
import com.ui.uicenter.databinding.ItemSettingCheckBindingImpl;
import com.ui.uicenter.databinding.ItemSettingNormalBindingImpl;
import com.ui.uicenter.databinding.ItemSubSettingBindingImpl;
import com.ui.uicenter.databinding.LayoutIncludeHeadBindingImpl;
import com.ui.uicenter.databinding.MapViewBindingImpl;
import com.ui.uicenter.databinding.PlaySeekBarBindingImpl;
import com.ui.uicenter.databinding.PopAddDevicweBindingImpl;
import com.ui.uicenter.databinding.PreviewBigOptBtnBindingImpl;
import com.ui.uicenter.databinding.PreviewMapBindingImpl;
import com.ui.uicenter.databinding.PreviewTakePhtoBindingImpl;
import com.ui.uicenter.databinding.PreviewVerticalChangeModeBindingImpl;
import com.ui.uicenter.databinding.PreviewVerticalRecordStateBindingImpl;
import com.ui.uicenter.databinding.SpeedInfoBoardViewBindingImpl;
import com.ui.uicenter.databinding.TabScaleAnmiteViewBindingImpl;
import com.ui.uicenter.databinding.TitleViewBindingImpl;
import com.ui.uicenter.databinding.ViewNaviCastBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every instance reads the same static layoutIds table, so separate
 * instances behave alike. Each of the 85 layouts needs four matching pieces here: an import of its
 * BindingImpl class, a LAYOUT_ constant, a put in the static block and a case in the single-view
 * getDataBinder. If one of them is left out, that layout either fails to compile or silently
 * yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not one of this module's layouts". The numbers follow the
     * alphabetical order of the layout names. They are private and only compared inside this
     * class, so renumbering is harmless as long as each value stays unique and above 0.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYABOUTDVR = 2;
    private static final int LAYOUT_ACTIVITYADDDEVICE = 3;
    private static final int LAYOUT_ACTIVITYADDDEVICEINFO = 4;
    private static final int LAYOUT_ACTIVITYAMAP = 5;
    private static final int LAYOUT_ACTIVITYDEVICELIST = 6;
    private static final int LAYOUT_ACTIVITYDEVICELISTDVR = 7;
    private static final int LAYOUT_ACTIVITYDEVICEVIDEO = 8;
    /**
     * Each constant name is the resource name with its underscores dropped and the rest
     * upper-cased, so activity_dk_wifi_p2_pactivity becomes LAYOUT_ACTIVITYDKWIFIP2PACTIVITY. Two
     * resource names that differed only in underscores would produce the same constant name and
     * would not compile.
     */
    private static final int LAYOUT_ACTIVITYDKWIFIP2PACTIVITY = 9;
    private static final int LAYOUT_ACTIVITYDKWIFIP2PRECEIVER = 10;
    private static final int LAYOUT_ACTIVITYDKWIFIP2SENDERACTIVITY = 11;
    private static final int LAYOUT_ACTIVITYEDITDEVICE = 12;
    private static final int LAYOUT_ACTIVITYEDITVIDEO = 13;
    private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 14;
    private static final int LAYOUT_ACTIVITYLOGIN = 15;
    private static final int LAYOUT_ACTIVITYLOGINNAVI = 16;
    private static final int LAYOUT_ACTIVITYMAINDVR = 17;
    private static final int LAYOUT_ACTIVITYMAP = 18;
    private static final int LAYOUT_ACTIVITYMOTOBRAND = 19;
    private static final int LAYOUT_ACTIVITYNAVISETTING = 20;
    private static final int LAYOUT_ACTIVITYNODEVICE = 21;
    private static final int LAYOUT_ACTIVITYPHONEAMAPNAVI = 22;
    private static final int LAYOUT_ACTIVITYPICPREVIEW = 23;
    private static final int LAYOUT_ACTIVITYPREVIEW = 24;
    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 25;
    private static final int LAYOUT_ACTIVITYREGISTER = 26;
    /**
     * activity_reset_password (27) and activity_reset_pwd (28) are separate layouts with separate
     * numbers, tags and binding classes. Neither one stands in for the other.
     */
    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 27;
    private static final int LAYOUT_ACTIVITYRESETPWD = 28;
    private static final int LAYOUT_ACTIVITYRESTRICTAREAINFO = 29;
    private static final int LAYOUT_ACTIVITYSCANNING = 30;
    private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 31;
    private static final int LAYOUT_ACTIVITYSETTING = 32;
    private static final int LAYOUT_ACTIVITYSUBSETTING = 33;
    private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 34;
    private static final int LAYOUT_ACTIVITYUSERINFO = 35;
    private static final int LAYOUT_ACTIVITYVERSION = 36;
    private static final int LAYOUT_ACTIVITYVERSIONINFO = 37;
    private static final int LAYOUT_ACTIVITYVIDEO = 38;
    private static final int LAYOUT_ACTIVITYWEB = 39;
    private static final int LAYOUT_ACTIVITYZYMAPHOME = 40;
    private static final int LAYOUT_ACTIVITYZYROUTEMAP = 41;
    private static final int LAYOUT_ACTIVITYZYSEARCHLOCATION = 42;
    /**
     * The numbering runs on without a gap past the activity layouts. A gap would not affect
     * lookups, but a repeated value would not compile, because two case labels in the switch would
     * then be equal.
     */
    private static final int LAYOUT_ADDDEVICEPOP = 43;
    private static final int LAYOUT_ANDROIDAUTONAVIVIEW = 44;
    private static final int LAYOUT_DEVICEINFO = 45;
    private static final int LAYOUT_DIALOGCONFIRM = 46;
    private static final int LAYOUT_DIALOGCONFIRMNOTICE = 47;
    private static final int LAYOUT_DIALOGCUSTOM = 48;
    private static final int LAYOUT_DIALOGCUSTOMINPUT = 49;
    private static final int LAYOUT_DIALOGNOTICE = 50;
    private static final int LAYOUT_DIALOGPROGRESS = 51;
    private static final int LAYOUT_DIALOGWIFINAME = 52;
    private static final int LAYOUT_DIALOGWIFIPWD = 53;
    private static final int LAYOUT_FILEITEMVIEW = 54;
    private static final int LAYOUT_FRAGMENTALBUM = 55;
    private static final int LAYOUT_FRAGMENTDVR = 56;
    private static final int LAYOUT_FRAGMENTFILELIST = 57;
    private static final int LAYOUT_FRAGMENTMINE = 58;
    private static final int LAYOUT_ITEMCUTMUSIC = 59;
    private static final int LAYOUT_ITEMDEVICEDATE = 60;
    private static final int LAYOUT_ITEMDEVICEDVR = 61;
    private static final int LAYOUT_ITEMDEVICEGEOFENCE = 62;
    private static final int LAYOUT_ITEMDEVICEKJM = 63;
    private static final int LAYOUT_ITEMDEVICEMESSAGE = 64;
    private static final int LAYOUT_ITEMDEVICETRIPS = 65;
    private static final int LAYOUT_ITEMFILEGROUPVIEW = 66;
    private static final int LAYOUT_ITEMHOMEDEVICEINFO = 67;
    private static final int LAYOUT_ITEMRESTIRCTINFO = 68;
    private static final int LAYOUT_ITEMRESTRICTRULE = 69;
    private static final int LAYOUT_ITEMSETTINGCHECK = 70;
    private static final int LAYOUT_ITEMSETTINGNORMAL = 71;
    private static final int LAYOUT_ITEMSUBSETTING = 72;
    private static final int LAYOUT_LAYOUTINCLUDEHEAD = 73;
    private static final int LAYOUT_MAPVIEW = 74;
    private static final int LAYOUT_PLAYSEEKBAR = 75;
    private static final int LAYOUT_POPADDDEVICWE = 76;
    private static final int LAYOUT_PREVIEWBIGOPTBTN = 77;
    private static final int LAYOUT_PREVIEWMAP = 78;
    private static final int LAYOUT_PREVIEWTAKEPHTO = 79;
    private static final int LAYOUT_PREVIEWVERTICALCHANGEMODE = 80;
    private static final int LAYOUT_PREVIEWVERTICALRECORDSTATE = 81;
    private static final int LAYOUT_SPEEDINFOBOARDVIEW = 82;
    private static final int LAYOUT_TABSCALEANMITEVIEW = 83;
    private static final int LAYOUT_TITLEVIEW = 84;
    /**
     * 85 is both the highest number and the count of layouts. Nothing checks that the two agree,
     * and the table's capacity below only sizes its first storage.
     */
    private static final int LAYOUT_VIEWNAVICAST = 85;
    /**
     * Keys are R.layout resource ids and values are the local numbers above. The starting capacity
     * of 85 matches the number of puts, so the static block fills the table without it having to
     * grow. getDataBinder reads this table on every call, for both overloads.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(85);
    static {
        // Runs once, when the class is first loaded, so the table is full before any getDataBinder
        // call can read it. SparseIntArray keeps its keys sorted, so the order of the puts does
        // not affect lookups. A key put twice would keep only its last value. Example: the
        // resource id of activity_about maps to 1.
        layoutIds.put(com.ui.uicenter.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIds.put(com.ui.uicenter.R.layout.activity_about_dvr, LAYOUT_ACTIVITYABOUTDVR);
        layoutIds.put(com.ui.uicenter.R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
        layoutIds.put(com.ui.uicenter.R.layout.activity_add_device_info, LAYOUT_ACTIVITYADDDEVICEINFO);
        layoutIds.put(com.ui.uicenter.R.layout.activity_amap, LAYOUT_ACTIVITYAMAP);
        layoutIds.put(com.ui.uicenter.R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
        layoutIds.put(com.ui.uicenter.R.layout.activity_device_list_dvr, LAYOUT_ACTIVITYDEVICELISTDVR);
        layoutIds.put(com.ui.uicenter.R.layout.activity_device_video, LAYOUT_ACTIVITYDEVICEVIDEO);
        // Resource names here keep the exact spelling of the layout files, odd ones included.
        // R.layout must hold a field of that name, or this class does not compile.
        layoutIds.put(com.ui.uicenter.R.layout.activity_dk_wifi_p2_pactivity, LAYOUT_ACTIVITYDKWIFIP2PACTIVITY);
        layoutIds.put(com.ui.uicenter.R.layout.activity_dk_wifi_p2_preceiver, LAYOUT_ACTIVITYDKWIFIP2PRECEIVER);
        layoutIds.put(com.ui.uicenter.R.layout.activity_dk_wifi_p2_sender_activity, LAYOUT_ACTIVITYDKWIFIP2SENDERACTIVITY);
        layoutIds.put(com.ui.uicenter.R.layout.activity_edit_device, LAYOUT_ACTIVITYEDITDEVICE);
        layoutIds.put(com.ui.uicenter.R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
        layoutIds.put(com.ui.uicenter.R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
        layoutIds.put(com.ui.uicenter.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(com.ui.uicenter.R.layout.activity_login_navi, LAYOUT_ACTIVITYLOGINNAVI);
        layoutIds.put(com.ui.uicenter.R.layout.activity_main_dvr, LAYOUT_ACTIVITYMAINDVR);
        layoutIds.put(com.ui.uicenter.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
        layoutIds.put(com.ui.uicenter.R.layout.activity_moto_brand, LAYOUT_ACTIVITYMOTOBRAND);
        layoutIds.put(com.ui.uicenter.R.layout.activity_navi_setting, LAYOUT_ACTIVITYNAVISETTING);
        layoutIds.put(com.ui.uicenter.R.layout.activity_no_device, LAYOUT_ACTIVITYNODEVICE);
        layoutIds.put(com.ui.uicenter.R.layout.activity_phone_amap_navi, LAYOUT_ACTIVITYPHONEAMAPNAVI);
        layoutIds.put(com.ui.uicenter.R.layout.activity_pic_preview, LAYOUT_ACTIVITYPICPREVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        layoutIds.put(com.ui.uicenter.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutIds.put(com.ui.uicenter.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        layoutIds.put(com.ui.uicenter.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
        layoutIds.put(com.ui.uicenter.R.layout.activity_restrictarea_info, LAYOUT_ACTIVITYRESTRICTAREAINFO);
        layoutIds.put(com.ui.uicenter.R.layout.activity_scanning, LAYOUT_ACTIVITYSCANNING);
        layoutIds.put(com.ui.uicenter.R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
        layoutIds.put(com.ui.uicenter.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIds.put(com.ui.uicenter.R.layout.activity_sub_setting, LAYOUT_ACTIVITYSUBSETTING);
        layoutIds.put(com.ui.uicenter.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
        layoutIds.put(com.ui.uicenter.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        layoutIds.put(com.ui.uicenter.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
        layoutIds.put(com.ui.uicenter.R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
        layoutIds.put(com.ui.uicenter.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        layoutIds.put(com.ui.uicenter.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        layoutIds.put(com.ui.uicenter.R.layout.activity_zy_map_home, LAYOUT_ACTIVITYZYMAPHOME);
        layoutIds.put(com.ui.uicenter.R.layout.activity_zy_route_map, LAYOUT_ACTIVITYZYROUTEMAP);
        layoutIds.put(com.ui.uicenter.R.layout.activity_zy_search_location, LAYOUT_ACTIVITYZYSEARCHLOCATION);
        // add_device_pop (43) and pop_add_devicwe (76) are separate entries with separate binding
        // classes, even though their names use similar words.
        layoutIds.put(com.ui.uicenter.R.layout.add_device_pop, LAYOUT_ADDDEVICEPOP);
        layoutIds.put(com.ui.uicenter.R.layout.android_auto_navi_view, LAYOUT_ANDROIDAUTONAVIVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.device_info, LAYOUT_DEVICEINFO);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_confirm_notice, LAYOUT_DIALOGCONFIRMNOTICE);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_custom_input, LAYOUT_DIALOGCUSTOMINPUT);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_wifi_name, LAYOUT_DIALOGWIFINAME);
        layoutIds.put(com.ui.uicenter.R.layout.dialog_wifi_pwd, LAYOUT_DIALOGWIFIPWD);
        layoutIds.put(com.ui.uicenter.R.layout.file_item_view, LAYOUT_FILEITEMVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
        layoutIds.put(com.ui.uicenter.R.layout.fragment_dvr, LAYOUT_FRAGMENTDVR);
        layoutIds.put(com.ui.uicenter.R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
        layoutIds.put(com.ui.uicenter.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIds.put(com.ui.uicenter.R.layout.item_cut_music, LAYOUT_ITEMCUTMUSIC);
        layoutIds.put(com.ui.uicenter.R.layout.item_device_date, LAYOUT_ITEMDEVICEDATE);
        layoutIds.put(com.ui.uicenter.R.layout.item_device_dvr, LAYOUT_ITEMDEVICEDVR);
        layoutIds.put(com.ui.uicenter.R.layout.item_device_geofence, LAYOUT_ITEMDEVICEGEOFENCE);
        layoutIds.put(com.ui.uicenter.R.layout.item_device_kjm, LAYOUT_ITEMDEVICEKJM);
        layoutIds.put(com.ui.uicenter.R.layout.item_device_message, LAYOUT_ITEMDEVICEMESSAGE);
        layoutIds.put(com.ui.uicenter.R.layout.item_device_trips, LAYOUT_ITEMDEVICETRIPS);
        layoutIds.put(com.ui.uicenter.R.layout.item_file_group_view, LAYOUT_ITEMFILEGROUPVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.item_home_device_info, LAYOUT_ITEMHOMEDEVICEINFO);
        layoutIds.put(com.ui.uicenter.R.layout.item_restirct_info, LAYOUT_ITEMRESTIRCTINFO);
        layoutIds.put(com.ui.uicenter.R.layout.item_restrict_rule, LAYOUT_ITEMRESTRICTRULE);
        layoutIds.put(com.ui.uicenter.R.layout.item_setting_check, LAYOUT_ITEMSETTINGCHECK);
        layoutIds.put(com.ui.uicenter.R.layout.item_setting_normal, LAYOUT_ITEMSETTINGNORMAL);
        layoutIds.put(com.ui.uicenter.R.layout.item_sub_setting, LAYOUT_ITEMSUBSETTING);
        layoutIds.put(com.ui.uicenter.R.layout.layout_include_head, LAYOUT_LAYOUTINCLUDEHEAD);
        layoutIds.put(com.ui.uicenter.R.layout.map_view, LAYOUT_MAPVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.play_seek_bar, LAYOUT_PLAYSEEKBAR);
        layoutIds.put(com.ui.uicenter.R.layout.pop_add_devicwe, LAYOUT_POPADDDEVICWE);
        layoutIds.put(com.ui.uicenter.R.layout.preview_big_opt_btn, LAYOUT_PREVIEWBIGOPTBTN);
        layoutIds.put(com.ui.uicenter.R.layout.preview_map, LAYOUT_PREVIEWMAP);
        layoutIds.put(com.ui.uicenter.R.layout.preview_take_phto, LAYOUT_PREVIEWTAKEPHTO);
        layoutIds.put(com.ui.uicenter.R.layout.preview_vertical_change_mode, LAYOUT_PREVIEWVERTICALCHANGEMODE);
        layoutIds.put(com.ui.uicenter.R.layout.preview_vertical_record_state, LAYOUT_PREVIEWVERTICALRECORDSTATE);
        layoutIds.put(com.ui.uicenter.R.layout.speed_info_board_view, LAYOUT_SPEEDINFOBOARDVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.tab_scale_anmite_view, LAYOUT_TABSCALEANMITEVIEW);
        layoutIds.put(com.ui.uicenter.R.layout.title_view, LAYOUT_TITLEVIEW);
        // The last put, for number 85. A new layout added after it must also get its own case in
        // getDataBinder, or its lookup reaches return null.
        layoutIds.put(com.ui.uicenter.R.layout.view_navi_cast, LAYOUT_VIEWNAVICAST);
    }
    /**
     * Receives the root view of an inflated layout and that layout's resource id. The path is
     * resource id to local number through layoutIds, then a tag check, then a new binding over the
     * view. It returns null when the resource id is not in the table. It throws RuntimeException
     * when a known layout's root has no tag, and IllegalArgumentException when that tag is not the
     * one this layout expects.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_about gives 1. A resource id from another module, or 0, gives
        // the default 0, and the method skips straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Local numbers are all positive, so this test separates known layouts from the 0 default.
        // No layout here is given a negative number.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so a view from an unknown layout is
            // never required to carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be checked, so this fails at once
                // instead of returning null, which would let the caller move on to another mapper.
                throw new RuntimeException("view must have a tag");
            }
            // Every number from 1 to 85 has a case below. A number without a case would fall out
            // of the switch and reach return null, the same result as an unknown layout.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // The literal is the receiver of equals, so the test also works when tag is
                    // not a String. A non-String tag compares unequal and leads to the exception
                    // below. Only the exact text "layout/activity_about_0" is accepted; a tag
                    // naming another folder or another index is refused.
                    if ("layout/activity_about_0".equals(tag)) {
                        // Builds the binding over the view that is already inflated. The component
                        // is passed through unchanged; this method does not inspect it.
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // Reached when the layout is known but its tag names something else. The
                    // message joins the layout name with the tag's toString, so the mismatch shows
                    // in the log. Example: the tag "layout/activity_about_1" with
                    // R.layout.activity_about ends here.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYABOUTDVR: {
                    if ("layout/activity_about_dvr_0".equals(tag)) {
                        return new ActivityAboutDvrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_dvr is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDDEVICE: {
                    if ("layout/activity_add_device_0".equals(tag)) {
                        return new ActivityAddDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
                }
                // activity_add_device_info is its own layout, not a variant of
                // activity_add_device. The two tags differ only by "_info", and equals compares
                // the whole string, so neither case accepts the other's tag.
                case  LAYOUT_ACTIVITYADDDEVICEINFO: {
                    if ("layout/activity_add_device_info_0".equals(tag)) {
                        return new ActivityAddDeviceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_device_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAMAP: {
                    if ("layout/activity_amap_0".equals(tag)) {
                        return new ActivityAmapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_amap is invalid. Received: " + tag);
                }
                // activity_device_list and activity_device_list_dvr have separate cases. A view
                // tagged for one of them but passed with the other's resource id throws rather
                // than being bound to the wrong class.
                case  LAYOUT_ACTIVITYDEVICELIST: {
                    if ("layout/activity_device_list_0".equals(tag)) {
                        return new ActivityDeviceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICELISTDVR: {
                    if ("layout/activity_device_list_dvr_0".equals(tag)) {
                        return new ActivityDeviceListDvrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_list_dvr is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICEVIDEO: {
                    if ("layout/activity_device_video_0".equals(tag)) {
                        return new ActivityDeviceVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDKWIFIP2PACTIVITY: {
                    if ("layout/activity_dk_wifi_p2_pactivity_0".equals(tag)) {
                        return new ActivityDkWifiP2PactivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dk_wifi_p2_pactivity is invalid. Received: " + tag);
                }
                // The tag literal repeats the resource name exactly, including "p2_preceiver".
                // Renaming the layout file means changing the put, this literal and the message
                // together.
                case  LAYOUT_ACTIVITYDKWIFIP2PRECEIVER: {
                    if ("layout/activity_dk_wifi_p2_preceiver_0".equals(tag)) {
                        return new ActivityDkWifiP2PreceiverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dk_wifi_p2_preceiver is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDKWIFIP2SENDERACTIVITY: {
                    if ("layout/activity_dk_wifi_p2_sender_activity_0".equals(tag)) {
                        return new ActivityDkWifiP2SenderActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dk_wifi_p2_sender_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITDEVICE: {
                    if ("layout/activity_edit_device_0".equals(tag)) {
                        return new ActivityEditDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITVIDEO: {
                    if ("layout/activity_edit_video_0".equals(tag)) {
                        return new ActivityEditVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
                    if ("layout/activity_firmware_update_0".equals(tag)) {
                        return new ActivityFirmwareUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
                }
                // activity_login and activity_login_navi are distinct layouts. The longer tag does
                // not match the shorter one's case, because equals needs the strings to be
                // identical, not just to share a prefix.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINNAVI: {
                    if ("layout/activity_login_navi_0".equals(tag)) {
                        return new ActivityLoginNaviBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_navi is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINDVR: {
                    if ("layout/activity_main_dvr_0".equals(tag)) {
                        return new ActivityMainDvrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_dvr is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAP: {
                    if ("layout/activity_map_0".equals(tag)) {
                        return new ActivityMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOTOBRAND: {
                    if ("layout/activity_moto_brand_0".equals(tag)) {
                        return new ActivityMotoBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moto_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNAVISETTING: {
                    if ("layout/activity_navi_setting_0".equals(tag)) {
                        return new ActivityNaviSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_navi_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNODEVICE: {
                    if ("layout/activity_no_device_0".equals(tag)) {
                        return new ActivityNoDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONEAMAPNAVI: {
                    if ("layout/activity_phone_amap_navi_0".equals(tag)) {
                        return new ActivityPhoneAmapNaviBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_amap_navi is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICPREVIEW: {
                    if ("layout/activity_pic_preview_0".equals(tag)) {
                        return new ActivityPicPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pic_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREVIEW: {
                    if ("layout/activity_preview_0".equals(tag)) {
                        return new ActivityPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
                    if ("layout/activity_privacy_policy_0".equals(tag)) {
                        return new ActivityPrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                // Matches only "layout/activity_reset_password_0"; the tag of activity_reset_pwd
                // is handled by the next case, under number 28.
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new ActivityResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESETPWD: {
                    if ("layout/activity_reset_pwd_0".equals(tag)) {
                        return new ActivityResetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESTRICTAREAINFO: {
                    if ("layout/activity_restrictarea_info_0".equals(tag)) {
                        return new ActivityRestrictareaInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restrictarea_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANNING: {
                    if ("layout/activity_scanning_0".equals(tag)) {
                        return new ActivityScanningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHADDRESS: {
                    if ("layout/activity_search_address_0".equals(tag)) {
                        return new ActivitySearchAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBSETTING: {
                    if ("layout/activity_sub_setting_0".equals(tag)) {
                        return new ActivitySubSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERAGREEMENT: {
                    if ("layout/activity_user_agreement_0".equals(tag)) {
                        return new ActivityUserAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                // activity_version and activity_version_info each accept only their own tag, even
                // though one name begins with the other.
                case  LAYOUT_ACTIVITYVERSION: {
                    if ("layout/activity_version_0".equals(tag)) {
                        return new ActivityVersionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERSIONINFO: {
                    if ("layout/activity_version_info_0".equals(tag)) {
                        return new ActivityVersionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZYMAPHOME: {
                    if ("layout/activity_zy_map_home_0".equals(tag)) {
                        return new ActivityZyMapHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zy_map_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZYROUTEMAP: {
                    if ("layout/activity_zy_route_map_0".equals(tag)) {
                        return new ActivityZyRouteMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zy_route_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYZYSEARCHLOCATION: {
                    if ("layout/activity_zy_search_location_0".equals(tag)) {
                        return new ActivityZySearchLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_zy_search_location is invalid. Received: " + tag);
                }
                // Case 43. The similarly named pop_add_devicwe is handled under 76, with a
                // different binding class.
                case  LAYOUT_ADDDEVICEPOP: {
                    if ("layout/add_device_pop_0".equals(tag)) {
                        return new AddDevicePopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_device_pop is invalid. Received: " + tag);
                }
                case  LAYOUT_ANDROIDAUTONAVIVIEW: {
                    if ("layout/android_auto_navi_view_0".equals(tag)) {
                        return new AndroidAutoNaviViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for android_auto_navi_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICEINFO: {
                    if ("layout/device_info_0".equals(tag)) {
                        return new DeviceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRM: {
                    if ("layout/dialog_confirm_0".equals(tag)) {
                        return new DialogConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMNOTICE: {
                    if ("layout/dialog_confirm_notice_0".equals(tag)) {
                        return new DialogConfirmNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_notice is invalid. Received: " + tag);
                }
                // dialog_custom and dialog_custom_input are separate layouts; the "_input" suffix
                // in the tag sends a view to the next case, not this one.
                case  LAYOUT_DIALOGCUSTOM: {
                    if ("layout/dialog_custom_0".equals(tag)) {
                        return new DialogCustomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCUSTOMINPUT: {
                    if ("layout/dialog_custom_input_0".equals(tag)) {
                        return new DialogCustomInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_input is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTICE: {
                    if ("layout/dialog_notice_0".equals(tag)) {
                        return new DialogNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROGRESS: {
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new DialogProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWIFINAME: {
                    if ("layout/dialog_wifi_name_0".equals(tag)) {
                        return new DialogWifiNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wifi_name is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWIFIPWD: {
                    if ("layout/dialog_wifi_pwd_0".equals(tag)) {
                        return new DialogWifiPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wifi_pwd is invalid. Received: " + tag);
                }
                // file_item_view and item_file_group_view are separate layouts with separate
                // binding classes, even though their names share words.
                case  LAYOUT_FILEITEMVIEW: {
                    if ("layout/file_item_view_0".equals(tag)) {
                        return new FileItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for file_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALBUM: {
                    if ("layout/fragment_album_0".equals(tag)) {
                        return new FragmentAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDVR: {
                    if ("layout/fragment_dvr_0".equals(tag)) {
                        return new FragmentDvrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dvr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILELIST: {
                    if ("layout/fragment_file_list_0".equals(tag)) {
                        return new FragmentFileListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCUTMUSIC: {
                    if ("layout/item_cut_music_0".equals(tag)) {
                        return new ItemCutMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cut_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICEDATE: {
                    if ("layout/item_device_date_0".equals(tag)) {
                        return new ItemDeviceDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_date is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICEDVR: {
                    if ("layout/item_device_dvr_0".equals(tag)) {
                        return new ItemDeviceDvrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_dvr is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICEGEOFENCE: {
                    if ("layout/item_device_geofence_0".equals(tag)) {
                        return new ItemDeviceGeofenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_geofence is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICEKJM: {
                    if ("layout/item_device_kjm_0".equals(tag)) {
                        return new ItemDeviceKjmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_kjm is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICEMESSAGE: {
                    if ("layout/item_device_message_0".equals(tag)) {
                        return new ItemDeviceMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICETRIPS: {
                    if ("layout/item_device_trips_0".equals(tag)) {
                        return new ItemDeviceTripsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_trips is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILEGROUPVIEW: {
                    if ("layout/item_file_group_view_0".equals(tag)) {
                        return new ItemFileGroupViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_group_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEDEVICEINFO: {
                    if ("layout/item_home_device_info_0".equals(tag)) {
                        return new ItemHomeDeviceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_device_info is invalid. Received: " + tag);
                }
                // The literal keeps the resource's spelling "restirct", which differs from
                // item_restrict_rule in the next case. Each string must match its own layout file
                // name.
                case  LAYOUT_ITEMRESTIRCTINFO: {
                    if ("layout/item_restirct_info_0".equals(tag)) {
                        return new ItemRestirctInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_restirct_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESTRICTRULE: {
                    if ("layout/item_restrict_rule_0".equals(tag)) {
                        return new ItemRestrictRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_restrict_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSETTINGCHECK: {
                    if ("layout/item_setting_check_0".equals(tag)) {
                        return new ItemSettingCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_setting_check is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSETTINGNORMAL: {
                    if ("layout/item_setting_normal_0".equals(tag)) {
                        return new ItemSettingNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_setting_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSETTING: {
                    if ("layout/item_sub_setting_0".equals(tag)) {
                        return new ItemSubSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sub_setting is invalid. Received: " + tag);
                }
                // The layout's name itself starts with "layout_", so its tag reads
                // "layout/layout_include_head_0". The part before the slash and the layout name
                // are separate parts of the tag.
                case  LAYOUT_LAYOUTINCLUDEHEAD: {
                    if ("layout/layout_include_head_0".equals(tag)) {
                        return new LayoutIncludeHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_include_head is invalid. Received: " + tag);
                }
                // map_view here and preview_map under 78 are different layouts. Each constructs
                // only its own binding class.
                case  LAYOUT_MAPVIEW: {
                    if ("layout/map_view_0".equals(tag)) {
                        return new MapViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for map_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PLAYSEEKBAR: {
                    if ("layout/play_seek_bar_0".equals(tag)) {
                        return new PlaySeekBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for play_seek_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_POPADDDEVICWE: {
                    if ("layout/pop_add_devicwe_0".equals(tag)) {
                        return new PopAddDevicweBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_add_devicwe is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWBIGOPTBTN: {
                    if ("layout/preview_big_opt_btn_0".equals(tag)) {
                        return new PreviewBigOptBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_big_opt_btn is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWMAP: {
                    if ("layout/preview_map_0".equals(tag)) {
                        return new PreviewMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_map is invalid. Received: " + tag);
                }
                // The tag keeps the resource's spelling "phto"; matching is exact, so a tag
                // spelled any other way throws.
                case  LAYOUT_PREVIEWTAKEPHTO: {
                    if ("layout/preview_take_phto_0".equals(tag)) {
                        return new PreviewTakePhtoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_take_phto is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWVERTICALCHANGEMODE: {
                    if ("layout/preview_vertical_change_mode_0".equals(tag)) {
                        return new PreviewVerticalChangeModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_vertical_change_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWVERTICALRECORDSTATE: {
                    if ("layout/preview_vertical_record_state_0".equals(tag)) {
                        return new PreviewVerticalRecordStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_vertical_record_state is invalid. Received: " + tag);
                }
                case  LAYOUT_SPEEDINFOBOARDVIEW: {
                    if ("layout/speed_info_board_view_0".equals(tag)) {
                        return new SpeedInfoBoardViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for speed_info_board_view is invalid. Received: " + tag);
                }
                case  LAYOUT_TABSCALEANMITEVIEW: {
                    if ("layout/tab_scale_anmite_view_0".equals(tag)) {
                        return new TabScaleAnmiteViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_scale_anmite_view is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEVIEW: {
                    if ("layout/title_view_0".equals(tag)) {
                        return new TitleViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
                }
                // The last case, number 85. Its tag and binding class follow the same pattern as
                // every case above.
                case  LAYOUT_VIEWNAVICAST: {
                    if ("layout/view_navi_cast_0".equals(tag)) {
                        return new ViewNaviCastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_navi_cast is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in layoutIds, or when its number has no case.
        // Every layout that has a case either returns a binding or throws above.
        return null;
    }

    /**
     * Takes several root views of one layout, as the library passes for layouts whose inflation
     * yields more than one top-level view. The switch below has no cases, so for every layout in
     * this table the method returns null once the first view's tag is found, and throws if that
     * tag is missing.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as in the single-view overload: 0 means the layout is not in this table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The tags of the other views in the array are not
            // looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Thrown for a known layout whose first view carries no tag, just as in the
                // single-view overload.
                throw new RuntimeException("view must have a tag");
            }
            // With no case labels, control always leaves this switch without returning, so this
            // path ends at the return null below.
            switch(localizedLayoutId) {
            }
        }
        // Reached for every input that did not throw, whether the layout is known to this table or
        // not.
        return null;
    }

    /**
     * Turns a tag string, such as "layout/activity_about_0", into a layout id. The value comes
     * from LayoutKeyMap.layoutIds, not from the layoutIds array above.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted, so the map is never queried with a
        // null key.
        if (tag == null) {
            return 0;
        }
        // The cast expects every value in that map to be an Integer. A tag that is absent gives null
        // here rather than an exception.
        Integer tmpVal = (Integer) LayoutKeyMap.layoutIds.get(tag);
        // Unboxes the stored Integer. A tag that is not in the map also gives 0, the same as a
        // null tag, so callers cannot tell the two cases apart.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding id into its name by looking it up in DataBindingTags.tagsById.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The value is returned unchanged, so an id that is not present in tagsById comes back as
        // null. The cast expects the stored values to be Strings.
        String tmpVal = (String) DataBindingTags.tagsById.get(localId);
        // Unlike getLayoutId, no null check is needed on the key, because localId is a primitive
        // int and every value can be looked up.
        return tmpVal;
    }

    /**
     * Lists the other mappers the data binding library merges with this one. That merging is why
     * getDataBinder returns null for a layout it does not know instead of throwing. Each call
     * builds new mapper instances rather than returning shared ones.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three adds below. Adding another dependency only makes the
        // list grow; it does not break anything.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The base-adapters mapper comes from the androidx data binding library. Its class has the
        // same simple name as this one, so each entry is written fully qualified to avoid a clash
        // with this DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This entry and the next are the mappers of the keyboard and questionlibrary packages.
        // Each class must be on the build path, or this method does not compile.
        result.add(new com.garsavex.keyboard.DataBinderMapperImpl());
        result.add(new com.garsavex.questionlibrary.DataBinderMapperImpl());
        // Returns the ArrayList itself, not a read-only view, so a caller that changes it changes
        // only this call's copy, because every call builds a fresh list.
        return result;
    }
}
