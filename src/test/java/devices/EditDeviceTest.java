package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.bruce.pickerview.LoopView;
import com.garsavex.navishare.ui.DeviceListMotoActivity;
import com.garsavex.navishare.ui.DeviceMessageActivity;
import com.garsavex.navishare.ui.DeviceTimeSetActivity;
import com.garsavex.navishare.ui.EditDeviceMotoActivity;
import com.garsavex.navishare.utils.AppSession;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;

/** J21: edit a device; set the insurance date and get its expiry reminder. */
public class EditDeviceTest extends DeviceAppTest {

    @Override
    protected boolean beforeStart() {
        bindDevice("A1B2C3D4E5F6", "{\"brandName\":\"Honda\",\"modelName\":\"CB500X\",\"motoPlate\":\"A12345\"}");
        return true;
    }

    @Test
    public void editBrandModelAndPlate() {
        // the home reminds once a day that no insurance date is set
        waitForText(noInsuranceDate());
        tap("btn_cancel");
        tap("iv_user_info");
        tap("ll_device_manage");
        DeviceListMotoActivity list = top(DeviceListMotoActivity.class);
        waitForText("Honda CB500X");
        row("rv", 0).findViewById(com.ui.uicenter.R.id.ll_edit).performClick();
        EditDeviceMotoActivity edit = top(EditDeviceMotoActivity.class);
        waitFor(() -> edit.getBrands() != null, 8000);
        assertEquals("A12345", ((android.widget.EditText) find("et_device_plate")).getText().toString());
        tap("cv_brand");
        tap("Yamaha");
        tap("cv_model");
        tap("MT-07");
        type("et_device_plate", "B67890");
        tap("btn_confirm");
        waitFor(() -> top() == list && texts(row("rv", 0)).contains("Yamaha MT-07"), 8000);
        // the edited device is the current one: the session follows
        assertTrue(AppSession.loginData.extInfo.contains("B67890"));
        assertTrue(AppSession.loginData.extInfo.contains("MT-07"));
        // another brand and no model: the old brand's model goes
        row("rv", 0).findViewById(com.ui.uicenter.R.id.ll_edit).performClick();
        EditDeviceMotoActivity again = top(EditDeviceMotoActivity.class);
        waitFor(() -> again.getBrands() != null, 8000);
        tap("cv_brand");
        tap("Honda");
        tap("btn_confirm");
        waitFor(() -> top() == list && texts(row("rv", 0)).contains("Honda"), 8000);
        assertFalse(AppSession.loginData.extInfo.contains("MT-07"));
    }

    @Test
    public void insuranceDateRaisesReminder() {
        waitForText(noInsuranceDate());
        tap("btn_confirm"); // the reminder leads to the insurance date screen
        DeviceTimeSetActivity set = top(DeviceTimeSetActivity.class);
        // bought a year ago, ten days later than today: the cover ends in ten days
        Calendar target = Calendar.getInstance();
        target.add(Calendar.YEAR, -1);
        target.add(Calendar.DAY_OF_MONTH, 10);
        tap("iv_end_date");
        pick(target);
        tap("btn_confirm"); // the picker's
        String iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(target.getTime());
        assertEquals(iso, set.getSelectedDate());
        tap("btn_confirm"); // save
        waitFor(set::isFinishing, 8000);
        assertTrue(AppSession.loginData.extInfo.contains("\"insuranceDate\":\"" + iso + "\""));
        tap("iv_notice");
        top(DeviceMessageActivity.class);
        waitForText("[HondaCB500X]保险即将到期，请及时续保");
    }

    @Test
    public void reminderOnlyWithinThirtyDaysOfExpiry() {
        waitForText(noInsuranceDate());
        tap("btn_cancel");
        assertEquals("", firstMessage(daysLeft(31)));
        assertEquals("[HondaCB500X]保险即将到期，请及时续保", firstMessage(daysLeft(29)));
        assertEquals("[HondaCB500X]保险已过期", firstMessage(daysLeft(-1)));
    }

    /** The insurance date (yyyy-MM-dd) whose one-year cover ends in `days` days. */
    private static String daysLeft(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Stores the date as the insurance screen does, opens the messages and reads the first row ("" if none). */
    private String firstMessage(String insuranceDate) {
        AppSession.loginData.extInfo = AppSession.loginData.extInfo.replaceAll(",\"insuranceDate\":\"[^\"]*\"", "")
                .replace("}", ",\"insuranceDate\":\"" + insuranceDate + "\"}");
        AppSession.save(AppSession.loginData);
        tap("iv_notice");
        DeviceMessageActivity m = top(DeviceMessageActivity.class);
        waitFor(() -> !m.getMessages().isEmpty() || !texts().contains("请稍候"), 8000);
        String first = m.getMessages().isEmpty() ? "" : texts(row("rv", 0)).split(" \\| ")[0];
        back();
        return first;
    }

    /** Turns the picker's wheels (each tap moves a wheel one item on) to the date. */
    private void pick(Calendar date) {
        turn("picker_year", String.valueOf(date.get(Calendar.YEAR)));
        turn("picker_month", String.format(Locale.US, "%02d", date.get(Calendar.MONTH) + 1));
        turn("picker_day", String.format(Locale.US, "%02d", date.get(Calendar.DAY_OF_MONTH)));
    }

    private void turn(String wheelId, String value) {
        LoopView wheel = (LoopView) find(wheelId);
        for (int i = 0; i <= wheel.dataList.size() && !wheel.dataList.get(wheel.getSelectedItem()).equals(value); i++) {
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        assertEquals(value, wheel.dataList.get(wheel.getSelectedItem()));
    }

    private static String noInsuranceDate() {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(com.garsavex.navishare.R.string.no_insurance_date);
    }
}
