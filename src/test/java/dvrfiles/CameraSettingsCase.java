package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.camera2.CameraConnector;
import camera.settings.SettingItem;
import camera.settings.SettingType;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.dvr.ui.activity.SettingActivity;
import com.garsavex.dvr.ui.activity.SubSettingActivity;
import com.ui.uicenter.R;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import standins.dashcam.DashcamStandIn;

/**
 * J43–J45 for one chip family (a subclass per chip), from the home screen: the live view's
 * settings (recording stopped first, as the app asks) change a menu setting that reads back
 * changed, the camera's WiFi name and password, format the card and reset the camera.
 */
public abstract class CameraSettingsCase extends DvrFlow {

    protected SettingActivity openSettings() {
        connectFromHome("行车记录仪", PreviewActivity.class);
        return settingsFromPreview();
    }

    protected SettingActivity settingsFromPreview() {
        if (DashcamStandIn.isRecording()) {
            waitFor(() -> texts().contains("停止录像"), 10000);
            tap("停止录像");
            waitFor(() -> !DashcamStandIn.isRecording(), 10000);
            run(1100);
        }
        tap("img_right");
        waitFor(() -> top() instanceof SettingActivity && ((SettingActivity) top()).listAdapter != null
                && ((SettingActivity) top()).listAdapter.getItemCount() > 3, 15000);
        run(300);
        return (SettingActivity) top();
    }

    /**
     * Opens the first setting whose row shows a value and leads to its options (settings shown as
     * text only are passed over); returns its row (title and value).
     */
    protected String openListSetting() {
        for (String r : rows("rv_setting_list")) {
            String[] p = r.split("\\|");
            if (p.length == 2 && !r.contains(";")) {
                tapRow("rv_setting_list", p[0]);
                if (top() instanceof SubSettingActivity) {
                    return r;
                }
            }
        }
        throw new AssertionError("no list setting in " + rows("rv_setting_list"));
    }

    /**
     * Confirms a change after which the settings screen drops the camera and closes the dashcam
     * screens (SettingResultObserver: CameraConnector.deInit, DvrModule.getToMain); returns once
     * the camera is dropped and the screens have closed (the live view comes back for a moment,
     * without its camera, before its own finish) and the user is back on the home screen.
     */
    protected void confirmDroppingConnection() {
        View ok = find(string(R.string.confirm));
        assertTrue("the notice asks to confirm", ok != null);
        ok.performClick();
        poll(() -> !CameraConnector.getInstance().isInitialized(), 15000);
        run(2000);
        assertTrue("back on the home: " + top(), top().getClass().getSimpleName().equals("KjmHomeActivity") && !top().isFinishing());
    }

    /** Runs the main looper's due work and lets real time pass until cond holds (no screen is followed). */
    protected static void poll(java.util.function.BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Chooses an option other than the one shown in row and goes back; returns the option. */
    protected String chooseOther(String row) {
        String other = null;
        for (String o : rows("rv_sub_list")) {
            if (!row.endsWith("|" + o)) {
                other = o;
            }
        }
        ShadowToast.reset();
        tapRow("rv_sub_list", other);
        waitFor(() -> string(R.string.setting_suc).equals(toast()), 10000);
        return other;
    }

    /** J43: a menu setting is changed on the camera and reads back changed when the settings open again; an on/off setting switches and switches back. */
    @Test
    public void changesASettingThatReadsBackChanged() {
        openSettings();
        Map<String, String> camera = DashcamStandIn.settings();
        String before = openListSetting();
        String title = before.split("\\|")[0];
        SubSettingActivity sub = (SubSettingActivity) top();
        String other = chooseOther(before);
        assertEquals(1, changed(camera, DashcamStandIn.settings()));
        sub.onBackPressed();
        settle();
        assertEquals(title + "|" + other, row("rv_setting_list", title));
        tap("img_left");
        waitFor(() -> top() instanceof PreviewActivity, 10000);
        run(1100);
        SettingActivity page = settingsFromPreview();
        assertEquals(title + "|" + other, row("rv_setting_list", title));

        // an on/off setting: each tap switches it on the camera and on its row, the second one back
        int pos = 0;
        while (((SettingItem) page.listAdapter.items.get(pos)).settingType != SettingType.CHECK) {
            pos++;
        }
        String onOff = rows("rv_setting_list").get(pos);
        for (int i = 0; i < 2; i++) {
            Map<String, String> before2 = DashcamStandIn.settings();
            boolean on = switchAt(pos);
            ShadowToast.reset();
            run(1100);
            tapRow("rv_setting_list", onOff);
            waitFor(() -> string(R.string.setting_suc).equals(toast()), 10000);
            assertEquals(1, changed(before2, DashcamStandIn.settings()));
            assertEquals(!on, switchAt(pos));
        }
    }

    /** Whether the on/off row at pos shows on. */
    private boolean switchAt(int pos) {
        RecyclerView rv = (RecyclerView) find("rv_setting_list");
        layout(rv, pos);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.iv_switch).isSelected();
    }

    private static int changed(Map<String, String> a, Map<String, String> b) {
        int n = 0;
        for (String k : b.keySet()) {
            if (!b.get(k).equals(a.get(k))) {
                n++;
            }
        }
        return n;
    }

    /** J44: an empty WiFi name is refused by the dialog; a new name reaches the camera. */
    @Test
    public void changesTheWifiName() {
        openSettings();
        tapRow("rv_setting_list", string(R.string.modify_wifi_name));
        ((EditText) find("et_wifi_name")).setText("");
        tap("btn_confirm");
        assertEquals(string(R.string.please_input_wifi_name), toast());
        assertTrue("the dialog stays", find("et_wifi_name") != null);
        String old = DashcamStandIn.wifiName();
        ((EditText) find("et_wifi_name")).setText("RiderCam-1");
        run(1100);
        tap("btn_confirm");
        confirmDroppingConnection();
        poll(() -> "RiderCam-1".equals(DashcamStandIn.wifiName()), 10000);
        assertNotEquals(old, DashcamStandIn.wifiName());
    }

    /** J44: a password and a different confirmation are refused; a matching new one reaches the camera whole, & and all. */
    @Test
    public void changesTheWifiPassword() {
        openSettings();
        tapRow("rv_setting_list", string(R.string.modify_wifi_pwd));
        ((EditText) find("et_wifi_pwd")).setText("rider&2024");
        ((EditText) find("et_wifi_pwd_confirm")).setText("rider&2025");
        tap("btn_confirm");
        assertEquals(string(R.string.wifi_pwd_not_same), toast());
        ((EditText) find("et_wifi_pwd_confirm")).setText("rider&2024");
        run(1100);
        tap("btn_confirm");
        confirmDroppingConnection();
        poll(() -> "rider&2024".equals(DashcamStandIn.wifiPassword()), 10000);
    }

    /** J45: formatting empties the card; a factory reset brings a changed setting back to its default. */
    @Test
    public void formatsTheCardAndResetsTheCamera() {
        Map<String, String> defaults = new HashMap<>(DashcamStandIn.settings());
        openSettings();
        assertFalse(DashcamStandIn.files().isEmpty());
        tapRow("rv_setting_list", string(R.string.format_sd));
        tap(string(R.string.confirm));
        waitFor(() -> DashcamStandIn.files().isEmpty() && "READY".equals(DashcamStandIn.sdCardState()), 15000);
        run(500);
        chooseOther(openListSetting());
        top().onBackPressed();
        settle();
        assertNotEquals(defaults, DashcamStandIn.settings());
        run(1100);
        tapRow("rv_setting_list", string(R.string.reset_camera));
        confirmDroppingConnection();
        poll(() -> DashcamStandIn.settings().equals(defaults), 15000);
    }

}
