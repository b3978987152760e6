package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import com.garsavex.aborad.LigoPush;
import com.garsavex.motonavi.view.SplashMotoActivity;
import com.garsavex.navishare.service.MyLigoPushService;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import prefs.AppPrefs;
import standins.push.PushServer;
import support.AppTest;

/**
 * J27: a rider who logged in to the GPS cloud before starts the app; the home screen starts the
 * push service (LigoPush.init, registerUser), which registers with the push server over the app's
 * framing; a pushed message shows as a notification and is acknowledged.
 */
public class PushMessageTest extends AppTest {
    private static final AtomicInteger USERS = new AtomicInteger(7100);
    private ServiceController<? extends Service> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
            // as a log-out does: the next test's app starts without a push user
            LigoPush.getInstance().unRegister();
        }
    }

    /**
     * Starts the app with a saved GPS login of userId (or none) and creates the push service it
     * started (onCreate, where it connects). Firebase's final onStartCommand, which would stop the
     * service again on a device, is not delivered (see NOTES.md, push).
     */
    private void startApp(Integer userId) {
        if (userId != null) {
            AppPrefs.putString("GPS_USER", "{\"accessToken\":\"gps-token\",\"userId\":" + userId + "}");
        }
        launch(SplashMotoActivity.class);
        idleFor(1600);
        top(KjmHomeActivity.class);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyLigoPushService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(MyLigoPushService.class, started).create();
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private static String text(Notification n, String key) {
        CharSequence s = n.extras.getCharSequence(key);
        return s == null ? null : s.toString();
    }

    @Test
    public void pushedMessageIsShownAndAcknowledged() throws Exception {
        int user = USERS.incrementAndGet();
        int beats = PushServer.heartbeats();
        startApp(user);
        assertTrue("registered", PushServer.awaitRegistered(user, 10000));
        PushServer.Registration r = PushServer.registrations().get(PushServer.registrations().size() - 1);
        assertEquals("com.garsavex.amotoNavi", r.packageName);
        assertEquals("android", r.platform);

        long id = PushServer.push(user, "车辆提醒", "您的摩托车已熄火");
        assertTrue("acked", PushServer.awaitAck(id, 10000));
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("车辆提醒", text(shown.get(0), Notification.EXTRA_TITLE));
        assertEquals("您的摩托车已熄火", text(shown.get(0), Notification.EXTRA_TEXT));

        // The token reply starts the heartbeat, 5 s later and then every 10 s.
        idleFor(5100);
        waitFor(() -> PushServer.heartbeats() > beats, 5000);
    }

    @Test
    public void geofenceAndInsuranceAlertsAreWordedAndBrokenAlertsAreStillAcked() throws Exception {
        int user = USERS.incrementAndGet();
        startApp(user);
        assertTrue(PushServer.awaitRegistered(user, 10000));
        Map<String, Object> extra = new HashMap<>();
        extra.put("type", "1");
        extra.put("eventType", "geofenceExit");
        extra.put("deviceName", "CB500X");
        extra.put("eventTime", "2026-12-17 08:00:00");
        extra.put("geofenceName", "家");
        long id = PushServer.push(user, "t", "c", extra);
        assertTrue(PushServer.awaitAck(id, 10000));
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("CB500X", text(n, Notification.EXTRA_TITLE));
        assertEquals("2026-12-17 08:00:00\n" + string(com.ui.uicenter.R.string.message_exit_geofence) + ":家",
                text(n, Notification.EXTRA_TEXT));

        // An insurance alert names the device and says what the message list says for that event.
        notifications().cancelAll();
        extra.put("eventType", "insuranceNotEnough");
        long insurance = PushServer.push(user, "t1", "c1", extra);
        assertTrue(PushServer.awaitAck(insurance, 10000));
        n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("CB500X", text(n, Notification.EXTRA_TITLE));
        assertEquals("2026-12-17 08:00:00\n" + string(com.ui.uicenter.R.string.message_insurance_notice),
                text(n, Notification.EXTRA_TEXT));

        // An alert of type 1 without an event type shows its own title and content, and is acked.
        notifications().cancelAll();
        extra.remove("eventType");
        long broken = PushServer.push(user, "t2", "c2", extra);
        assertTrue(PushServer.awaitAck(broken, 10000));
        n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("t2", text(n, Notification.EXTRA_TITLE));
        assertEquals("c2", text(n, Notification.EXTRA_TEXT));
    }

    @Test
    public void withoutGpsLoginNothingRegisters() throws Exception {
        int before = PushServer.registrations().size();
        startApp(null);
        assertNull(LigoPush.getInstance().getUserId());
        Thread.sleep(1500);
        idleFor(6000);
        assertEquals(before, PushServer.registrations().size());
        assertFalse(PushServer.isRegistered(0));
    }
}
