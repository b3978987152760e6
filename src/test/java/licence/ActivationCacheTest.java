package licence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allwinner.device.PreviewViewModel;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;
import com.garsavex.active.ActiveCheckUtils;
import com.garsavex.active.ActiveResultBean;
import com.garsavex.active.OnActiveResultListener;
import com.garsavex.shapelib.views.PanoRtspPlayer;
import com.garsavex.widget.IjkRtspPlayer;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * J17: ActiveCheckUtils.findIsActive answers from the activation results stored in active_db, which
 * the app reads at start and again when it has gone to the background; it gates the 360° player.
 */
public class ActivationCacheTest extends LicenceFlow {

    @Test
    public void findIsActiveAnswersFromActiveDbOnceTheAppWentToTheBackground() throws Exception {
        // A new process counts no screen yet (earlier tests in this JVM leave theirs counted).
        ActiveSdk.activeCount = 0;
        launch(Class.forName("com.garsavex.motonavi.view.SplashMotoActivity").asSubclass(Activity.class));
        idleFor(2000);
        ActiveCheckUtils cache = ActiveCheckUtils.getInstance();
        boolean[] read = {false};
        cache.loadAllDataAsync(() -> read[0] = true);
        waitFor(() -> read[0], 5000);
        Thread writer = new Thread(() -> {
            ActiveSdk.database.activeDao().insertActiveResult(row("AA:BB:CC:DD:EE:01", true, OnActiveResultListener.STATE_ACTIVE));
            ActiveSdk.database.activeDao().insertActiveResult(row("AA:BB:CC:DD:EE:02", true, OnActiveResultListener.STATE_NOT_ACTIVE));
            ActiveSdk.database.activeDao().insertActiveResult(row("AA:BB:CC:DD:EE:03", false, OnActiveResultListener.STATE_ACTIVE));
        });
        writer.start();
        writer.join();
        assertFalse("the cache was read before the rows were stored", cache.findIsActive("AA:BB:CC:DD:EE:01"));
        stack.get(stack.size() - 1).pause().stop();
        // No screen in front: ActiveSdk's check timer reads active_db again after 5 s.
        waitFor(() -> cache.findIsActive("aa:bb:cc:dd:ee:01"), 10_000);
        assertFalse(cache.findIsActive("AA:BB:CC:DD:EE:02"));
        assertFalse(cache.findIsActive("AA:BB:CC:DD:EE:03"));
        assertFalse(cache.findIsActive("AA:BB:CC:DD:EE:04"));
        assertFalse(cache.findIsActive(null));

        // The 360° player is used only for an activated dashcam (the phone is on its Wi-Fi, BSSID = its MAC).
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // (the Wi-Fi manager the app's one ConnectionFactory reads: its context is the first test's application)
        shadowOf((WifiManager) ConnectionFactory.from(app).context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        PreviewViewModel preview = new PreviewViewModel(app);
        preview.initialized = true; // the firmware supports panorama (AllWinnerCamera.checkPanoSupport)
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:01");
        assertTrue(preview.createPlayer(app) instanceof PanoRtspPlayer);
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:02");
        assertTrue(preview.createPlayer(app) instanceof IjkRtspPlayer);
    }

    private static ActiveResultBean row(String mac, boolean active, int status) {
        ActiveResultBean r = new ActiveResultBean();
        r.setMac(mac);
        r.setActive(active);
        r.setActiveStatus(status);
        r.setUpdateTimeStamp(System.currentTimeMillis());
        return r;
    }
}
