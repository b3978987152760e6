/*
 * Checks the screens that talk to the R_Edog unit over BLE, judged by what the app shows and by
 * what the EdogUnit object recorded (bytes received, command codes in order, setting values).
 * Before each test, phoneBluetoothOn grants the scan and connect permissions and enables the
 * Bluetooth adapter. open() launches GpsUpdateActivity and hands it a granted permission result
 * directly. The tests then tap buttons by id, wait for texts to appear, and compare. lastListView
 * and findList search the topmost window depth-first for the choice list that a settings row
 * opens.
 */
package push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.garsavex.navishare.R;
import com.garsavex.navishare.ui.EdogSettingActivity;
import com.garsavex.navishare.ui.GpsUpdateActivity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import standins.edog.EdogDataServer;
import standins.edog.EdogUnit;
import support.AppTest;

/**
 * J29: the GPS-update screen finds the R_Edog unit over BLE, reads its info, sends it the
 * speed-camera data downloaded from the data server, and the settings screen reads and writes the
 * unit's settings.
 */
public class EdogUnitTest extends AppTest {
    /**
     * The same array is granted at the app level and returned in the permission result, whose
     * grant array must have one entry per permission.
     */
    private static final String[] BLE = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    @Before
    public void phoneBluetoothOn() {
        // Runs before every test, so each test starts with both permissions held and the adapter
        // reported as enabled.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(BLE);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
    }

    /** Opens the screen; the rider allows the Bluetooth permissions it asks for. */
    private GpsUpdateActivity open() {
        GpsUpdateActivity a = launch(GpsUpdateActivity.class);
        // The result arrives with request code 1, and each permission gets 0 (PERMISSION_GRANTED),
        // as if the rider had allowed the system dialog.
        a.onRequestPermissionsResult(1, BLE, new int[] {0, 0});
        return a;
    }

    private void waitForText(String text, long ms) {
        waitFor(() -> texts().contains(text), ms);
    }

    @Test
    public void readsInfoAndSendsTheCameraData() {
        EdogUnit unit = EdogUnit.powerOn();
        EdogDataServer.publish(2, EdogDataServer.sample(24000));
        open();
        tap("btn_get_device_data");
        waitForText(string(R.string.machine_name) + "：R_Edog", 10000);
        assertTrue(texts().contains(string(R.string.machine_soft_version) + "：1"));
        tap(string(R.string.ok));

        tap("btn_update_data");
        waitForText(string(R.string.machine_update_ok), 30000);
        // The unit must hold exactly the bytes the data server published, and the commands must
        // have come in exactly this order.
        assertArrayEquals(EdogDataServer.data(), unit.receivedData());
        assertEquals(Arrays.asList(0x0F, 0x0F, 0xED), unit.commands());
    }

    @Test
    public void readsAndWritesTheSpeedCameraSettings() {
        EdogUnit unit = EdogUnit.powerOn();
        open();
        tap("btn_device_setting");
        EdogSettingActivity settings = top(EdogSettingActivity.class);
        waitForText(string(R.string.machine_setting_aodi_interfere), 5000);

        // The interference filter (row 0, on) is turned off.
        ListView rows = settings.findViewById(R.id.list_view);
        // Clicking the adapter's own view for row 0 (the interference filter) opens a choice
        // dialog, whose list is then found in the top window.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ListView choices = lastListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        tap(string(R.string.ok));
        waitForToast(string(R.string.machine_send_setting_ok));
        // After choice 0 is confirmed, key 0xA0 reads 0 while key 0xA9 still holds 80.
        assertEquals(0, unit.setting(0xA0));
        assertEquals(80, unit.setting(0xA9));
        assertEquals(Arrays.asList(0x0D, 0xFE), unit.commands());
    }

    @Test
    public void missingUnitAndDisturbedAnswerAreReported() {
        open();
        tap("btn_get_device_data");
        // No unit is powered on yet, so 20 s of looper time pass before the not-found text is
        // expected.
        idleFor(20000);
        waitForText(string(R.string.machine_not_found_device), 3000);
        tap(string(R.string.ok));

        EdogUnit unit = EdogUnit.powerOn();
        // The unit's next reply is spoiled, so the error text shows and no name line appears.
        unit.breakNextAnswer();
        tap("btn_get_device_data");
        waitForText(string(R.string.machine_setting_error), 10000);
        assertFalse(texts().contains(string(R.string.machine_name) + "："));
    }

    @Test
    public void dataTooBigForTheUnitEndsInAnUpdateError() {
        EdogUnit unit = EdogUnit.powerOn();
        // Capacity is set to 1000 and the published sample is 12000, so the update ends with error
        // [-2] and the unit records no data at all.
        unit.setCapacity(1000);
        EdogDataServer.publish(3, EdogDataServer.sample(12000));
        open();
        tap("btn_update_data");
        waitForText(string(R.string.machine_update_error) + "[-2]", 30000);
        assertNull(unit.receivedData());
    }

    private static ListView lastListView() {
        java.util.List<View> roots = rootViews();
        // The last root view is the topmost window, here the choice dialog; the visible texts go
        // into the failure message when it has no list.
        ListView found = findList(roots.get(roots.size() - 1));
        if (found == null) {
            throw new AssertionError("no list on top: " + texts());
        }
        return found;
    }

    /**
     * Depth-first in child order; returns the first ListView found, or null.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
