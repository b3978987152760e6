/*
 * Binds a device row from a DeviceListPageBean.DataBean. The extInfo JSON is parsed into a map
 * that supplies the info line, firmware version, last connection time and GPS text, and fixed
 * strings fill in whatever it lacks. The name row and the default marker come from the bean and
 * AppSession.loginData. The delete, edit and GPS buttons get an ItemActionClickListener with mode
 * 0, 1 and 2, which tags the row and reports it to the adapter's item child click listener.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.View;

import app.adapter.BrandSectionIndex;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.garsavex.navishare.bean.DeviceListPageBean;
import com.garsavex.navishare.utils.AppSession;
import com.ui.uicenter.R;

import java.util.HashMap;
import java.util.List;

public final class DeviceListAdapter extends BrandSectionIndex {

    public DeviceListAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        DeviceListPageBean.DataBean dataBean = (DeviceListPageBean.DataBean) item;
        StringBuffer stringBuffer = new StringBuffer();
        // Reset these texts first, since a recycled holder still shows the previous device and an
        // empty or unparsable extInfo sets none of them.
        holder.setText(R.id.tv_device_fwver, "");
        holder.setText(R.id.tv_device_update_time, "");
        holder.setText(R.id.tv_device_gps, getContext().getString(R.string.title_gps_imei) + getContext().getString(R.string.no_gps_device));
        if (!TextUtils.isEmpty(dataBean.extInfo)) {
            try {
                // Gson parses into plain maps and Doubles, so a numeric value such as 5 shows as
                // 5.0. A key present with a null value makes toString throw, and the catch below
                // then leaves the later fields at their reset values.
                HashMap extMap = (HashMap) new Gson().fromJson(dataBean.extInfo, HashMap.class);
                if (extMap.containsKey("brandName") && !TextUtils.isEmpty(extMap.get("brandName").toString())) {
                    stringBuffer.append(extMap.get("brandName")).append(" ");
                }
                if (extMap.containsKey("modelName") && !TextUtils.isEmpty(extMap.get("modelName").toString())) {
                    stringBuffer.append(extMap.get("modelName"));
                }
                // The plate is used only when neither brand nor model produced text. Example:
                // brand "X" and model "Y" give "X Y". With neither, motoPlate is shown, and with
                // none of the three the no_plate string is appended below.
                if (TextUtils.isEmpty(stringBuffer.toString()) && extMap.containsKey("motoPlate") && extMap.get("motoPlate") != null) {
                    stringBuffer.append(extMap.get("motoPlate"));
                }
                if (extMap.containsKey("fwVersion") && !TextUtils.isEmpty(extMap.get("fwVersion").toString())) {
                    String string = extMap.get("fwVersion").toString();
                    String[] split = string.split(";");
                    // A value with 8 or more ';'-separated parts shows only its sixth part, at
                    // index 5. A shorter value is shown whole, so "1.0.2" stays "1.0.2".
                    holder.setText(R.id.tv_device_fwver, getContext().getString(R.string.firmware_version) + (split.length < 8 ? string : split[5]));
                }
                if (extMap.containsKey("lastTime") && !TextUtils.isEmpty(extMap.get("lastTime").toString())) {
                    holder.setText(
                            R.id.tv_device_update_time,
                            getContext().getString(com.garsavex.libcommon.R.string.last_connected_time) + ":" + extMap.get("lastTime")
                    );
                }
                if (extMap.containsKey("gps") && !TextUtils.isEmpty(extMap.get("gps").toString())) {
                    holder.setText(R.id.tv_device_gps, getContext().getString(R.string.title_gps_imei) + extMap.get("gps").toString());
                } else {
                    holder.setText(R.id.tv_device_gps, getContext().getString(R.string.title_gps_imei) + getContext().getString(R.string.no_gps_device));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (stringBuffer.length() == 0) {
            stringBuffer.append(getContext().getString(R.string.no_plate));
        }
        holder.setText(R.id.tv_device_info, stringBuffer.toString());
        holder.setText(R.id.tv_device_name, getContext().getString(R.string.device_name) + dataBean.deviceName);
        View viewOrNull = holder.getViewOrNull(R.id.tv_default);
        if (viewOrNull != null) {
            // 4 is View.INVISIBLE, which hides the marker but keeps its space. The marker shows
            // only when a login exists and stationId equals its deviceId.
            viewOrNull.setVisibility(
                    (AppSession.loginData == null || !dataBean.stationId.equals(AppSession.loginData.deviceId)) ? 4 : View.VISIBLE
            );
        }
        holder.findView(R.id.ll_delete).setOnClickListener(new ItemActionClickListener(this, holder, 0));
        holder.findView(R.id.ll_edit).setOnClickListener(new ItemActionClickListener(this, holder, 1));
        holder.findView(R.id.btn_gps).setOnClickListener(new ItemActionClickListener(this, holder, 2));
    }
}
