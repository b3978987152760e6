/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * library. A static block fills layoutIds from each R.layout id to a small local index.
 * getDataBinder looks the id up, checks the root view's tag against a fixed string for that layout
 * and constructs the matching binding. Tag strings and binding-id names are resolved through the
 * shared LayoutIdMap and BindingTags tables, and collectDependencies supplies six other mappers
 * for the library to use alongside this one.
 */
package com.garsavex.navishare;

import app.bindings.BindingTags;
import app.bindings.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.databinding.ActivityDeviceGeofenceBindingImpl;
import com.garsavex.navishare.databinding.ActivityDeviceGpsManageBindingImpl;
import com.garsavex.navishare.databinding.ActivityDeviceHistoryBindingImpl;
import com.garsavex.navishare.databinding.ActivityDeviceLocationBindingImpl;
import com.garsavex.navishare.databinding.ActivityDeviceMessageBindingImpl;
import com.garsavex.navishare.databinding.ActivityDeviceTimeSetBindingImpl;
import com.garsavex.navishare.databinding.ActivityDeviceTripsBindingImpl;
import com.garsavex.navishare.databinding.ActivityEdogSettingBindingImpl;
import com.garsavex.navishare.databinding.ActivityGeofenceEditBindingImpl;
import com.garsavex.navishare.databinding.ActivityGpsFunctionBindingImpl;
import com.garsavex.navishare.databinding.ActivityGpsUpdataBindingImpl;
import com.garsavex.navishare.databinding.ActivityHicarSearchBindingImpl;
import com.garsavex.navishare.databinding.ActivityKjmHomeBindingImpl;
import com.garsavex.navishare.databinding.ActivityKjmNoticeDateBindingImpl;
import com.garsavex.navishare.databinding.ActivityKjmUserInfoBindingImpl;
import com.garsavex.navishare.databinding.ActivityOtaFunctionBindingImpl;
import com.garsavex.navishare.databinding.ActivityPaySuccessBindingImpl;
import com.garsavex.navishare.databinding.ActivityShopBindingImpl;
import com.garsavex.navishare.databinding.DialogCustomSingleChoiceBindingImpl;
import com.garsavex.navishare.databinding.ItemGoodsListBindingImpl;
import com.garsavex.navishare.databinding.PopDatePickerBindingImpl;
import com.garsavex.navishare.databinding.PopPaymentBindingImpl;
import com.garsavex.navishare.databinding.PopPaymentStripeBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's; each value must stay unique and have a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDEVICEGEOFENCE = 1;
  private static final int LAYOUT_ACTIVITYDEVICEGPSMANAGE = 2;
  private static final int LAYOUT_ACTIVITYDEVICEHISTORY = 3;
  private static final int LAYOUT_ACTIVITYDEVICELOCATION = 4;
  private static final int LAYOUT_ACTIVITYDEVICEMESSAGE = 5;
  private static final int LAYOUT_ACTIVITYDEVICETIMESET = 6;
  private static final int LAYOUT_ACTIVITYDEVICETRIPS = 7;
  private static final int LAYOUT_ACTIVITYEDOGSETTING = 8;
  private static final int LAYOUT_ACTIVITYGEOFENCEEDIT = 9;
  private static final int LAYOUT_ACTIVITYGPSFUNCTION = 10;
  private static final int LAYOUT_ACTIVITYGPSUPDATA = 11;
  private static final int LAYOUT_ACTIVITYHICARSEARCH = 12;
  private static final int LAYOUT_ACTIVITYKJMHOME = 13;
  private static final int LAYOUT_ACTIVITYKJMNOTICEDATE = 14;
  private static final int LAYOUT_ACTIVITYKJMUSERINFO = 15;
  private static final int LAYOUT_ACTIVITYOTAFUNCTION = 16;
  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 17;
  private static final int LAYOUT_ACTIVITYSHOP = 18;
  private static final int LAYOUT_DIALOGCUSTOMSINGLECHOICE = 19;
  private static final int LAYOUT_ITEMGOODSLIST = 20;
  private static final int LAYOUT_POPDATEPICKER = 21;
  private static final int LAYOUT_POPPAYMENT = 22;
  /**
   * Adding a layout needs a new constant, a put in the static block and a case in getDataBinder;
   * without the case, the id is found but getDataBinder returns null.
   */
  private static final int LAYOUT_POPPAYMENTSTRIPE = 23;

  // Maps layout resource ids to the local index used in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // Runs once when the class is initialized, before any lookup; the 23 puts match the capacity
    // passed to the array. A repeated resource id would overwrite the earlier index.
    layoutIds.put(R.layout.activity_device_geofence, LAYOUT_ACTIVITYDEVICEGEOFENCE);
    layoutIds.put(R.layout.activity_device_gps_manage, LAYOUT_ACTIVITYDEVICEGPSMANAGE);
    layoutIds.put(R.layout.activity_device_history, LAYOUT_ACTIVITYDEVICEHISTORY);
    layoutIds.put(R.layout.activity_device_location, LAYOUT_ACTIVITYDEVICELOCATION);
    layoutIds.put(R.layout.activity_device_message, LAYOUT_ACTIVITYDEVICEMESSAGE);
    layoutIds.put(R.layout.activity_device_time_set, LAYOUT_ACTIVITYDEVICETIMESET);
    layoutIds.put(R.layout.activity_device_trips, LAYOUT_ACTIVITYDEVICETRIPS);
    layoutIds.put(R.layout.activity_edog_setting, LAYOUT_ACTIVITYEDOGSETTING);
    layoutIds.put(R.layout.activity_geofence_edit, LAYOUT_ACTIVITYGEOFENCEEDIT);
    layoutIds.put(R.layout.activity_gps_function, LAYOUT_ACTIVITYGPSFUNCTION);
    layoutIds.put(R.layout.activity_gps_updata, LAYOUT_ACTIVITYGPSUPDATA);
    layoutIds.put(R.layout.activity_hicar_search, LAYOUT_ACTIVITYHICARSEARCH);
    layoutIds.put(R.layout.activity_kjm_home, LAYOUT_ACTIVITYKJMHOME);
    layoutIds.put(R.layout.activity_kjm_notice_date, LAYOUT_ACTIVITYKJMNOTICEDATE);
    layoutIds.put(R.layout.activity_kjm_user_info, LAYOUT_ACTIVITYKJMUSERINFO);
    layoutIds.put(R.layout.activity_ota_function, LAYOUT_ACTIVITYOTAFUNCTION);
    layoutIds.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    layoutIds.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    layoutIds.put(R.layout.dialog_custom_single_choice, LAYOUT_DIALOGCUSTOMSINGLECHOICE);
    layoutIds.put(R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    layoutIds.put(R.layout.pop_date_picker, LAYOUT_POPDATEPICKER);
    layoutIds.put(R.layout.pop_payment, LAYOUT_POPPAYMENT);
    layoutIds.put(R.layout.pop_payment_stripe, LAYOUT_POPPAYMENTSTRIPE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translating the resource id to a local index lets the switch use constant case labels; a
    // result of 0 skips everything and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view for an unknown layout returns
      // null instead of throwing.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its fixed string with equals, so a non-String tag or one for another
      // layout fails. Example: R.layout.activity_shop gives 18, whose case needs the tag
      // "layout/activity_shop_0" to build ActivityShopBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEGEOFENCE: {
          if ("layout/activity_device_geofence_0".equals(tag)) {
            // Nothing is inflated here; the binding is constructed around the view that was passed
            // in, together with the given component.
            return new ActivityDeviceGeofenceBindingImpl(bindingComponent, view);
          }
          // Reached when the layout id is known but the tag differs, for example a view tagged
          // "layout/activity_device_history_0" passed under the geofence id; the message names the
          // layout and the received tag.
          throw new IllegalArgumentException("The tag for activity_device_geofence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEGPSMANAGE: {
          if ("layout/activity_device_gps_manage_0".equals(tag)) {
            return new ActivityDeviceGpsManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_gps_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEHISTORY: {
          if ("layout/activity_device_history_0".equals(tag)) {
            return new ActivityDeviceHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_history is invalid. Received: " + tag);
        }
        // The binding class is chosen by the local index alone; the tag check only confirms the
        // view carries this layout's tag.
        case  LAYOUT_ACTIVITYDEVICELOCATION: {
          if ("layout/activity_device_location_0".equals(tag)) {
            return new ActivityDeviceLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMESSAGE: {
          if ("layout/activity_device_message_0".equals(tag)) {
            return new ActivityDeviceMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICETIMESET: {
          if ("layout/activity_device_time_set_0".equals(tag)) {
            return new ActivityDeviceTimeSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_time_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICETRIPS: {
          if ("layout/activity_device_trips_0".equals(tag)) {
            return new ActivityDeviceTripsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDOGSETTING: {
          if ("layout/activity_edog_setting_0".equals(tag)) {
            return new ActivityEdogSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOFENCEEDIT: {
          if ("layout/activity_geofence_edit_0".equals(tag)) {
            return new ActivityGeofenceEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_geofence_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSFUNCTION: {
          if ("layout/activity_gps_function_0".equals(tag)) {
            return new ActivityGpsFunctionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_function is invalid. Received: " + tag);
        }
        // The name activity_gps_updata appears in the constant, the R.layout key, the tag string
        // and the binding class; renaming the resource without changing this tag string makes this
        // case throw.
        case  LAYOUT_ACTIVITYGPSUPDATA: {
          if ("layout/activity_gps_updata_0".equals(tag)) {
            return new ActivityGpsUpdataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHICARSEARCH: {
          if ("layout/activity_hicar_search_0".equals(tag)) {
            return new ActivityHicarSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hicar_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKJMHOME: {
          if ("layout/activity_kjm_home_0".equals(tag)) {
            return new ActivityKjmHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kjm_home is invalid. Received: " + tag);
        }
        // Cases follow the same order as the constants and the static block puts, which keeps each
        // index next to its tag string when editing.
        case  LAYOUT_ACTIVITYKJMNOTICEDATE: {
          if ("layout/activity_kjm_notice_date_0".equals(tag)) {
            return new ActivityKjmNoticeDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kjm_notice_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKJMUSERINFO: {
          if ("layout/activity_kjm_user_info_0".equals(tag)) {
            return new ActivityKjmUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kjm_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTAFUNCTION: {
          if ("layout/activity_ota_function_0".equals(tag)) {
            return new ActivityOtaFunctionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        // Dialog, item and pop layouts use the same tag scheme as activities: "layout/", the
        // resource name, then "_0".
        case  LAYOUT_DIALOGCUSTOMSINGLECHOICE: {
          if ("layout/dialog_custom_single_choice_0".equals(tag)) {
            return new DialogCustomSingleChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLIST: {
          if ("layout/item_goods_list_0".equals(tag)) {
            return new ItemGoodsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDATEPICKER: {
          if ("layout/pop_date_picker_0".equals(tag)) {
            return new PopDatePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_date_picker is invalid. Received: " + tag);
        }
        // pop_payment and pop_payment_stripe are separate layouts with separate tags; a view
        // tagged for one and passed with the other's id throws here.
        case  LAYOUT_POPPAYMENT: {
          if ("layout/pop_payment_0".equals(tag)) {
            return new PopPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_payment is invalid. Received: " + tag);
        }
        // Index 23 is the last case; an index with no case falls out of the switch and reaches the
        // final return null.
        case  LAYOUT_POPPAYMENTSTRIPE: {
          if ("layout/pop_payment_stripe_0".equals(tag)) {
            return new PopPaymentStripeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_payment_stripe is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from layoutIds and for indices with no case.
    return null;
  }

  /**
   * Multi-root variant: no layout is handled here, so for a known layout it only insists that
   * views[0] is tagged and then returns null, as it does for unknown layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unregistered tag yields 0, the same value layoutIds uses for an unknown layout; a
    // stored value that is not an Integer would throw ClassCastException at the cast.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // The cast value is returned as is, with no null check.
    String tmpVal = (String) BindingTags.tagsByIndex.get(id);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the mappers added. Unlike com.garsavex.navicommon's list, this one includes
    // com.garsavex.dvr and navicommon itself, whose own layout table is empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper comes first, then the module mappers in package-name
    // order; each call creates new instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garsavex.dvr.DataBinderMapperImpl());
    result.add(new com.garsavex.keyboard.DataBinderMapperImpl());
    result.add(new com.garsavex.navicommon.DataBinderMapperImpl());
    result.add(new com.garsavex.questionlibrary.DataBinderMapperImpl());
    result.add(new com.ui.uicenter.DataBinderMapperImpl());
    return result;
  }
}
