/*
 * Checks the Wi-Fi Direct share screens, with the PeerPhone.Framework shadow standing in for the
 * system's peer-to-peer framework. PeerPhone.nearby() puts the other phone in range and records
 * what happened to it in log(). The first test grants the five permissions, opens the sender,
 * discovers the peer, connects by tapping its row, and disconnects. The second test first leaves
 * the permissions out and checks that the screen asks for them. It then makes the framework busy
 * so that discovery fails. The third test checks that DkWifiP2PReceiverMotoActivity holds a
 * DirectBroadcastReceiver registration only while it is open.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import com.garsavex.navicommon.p2p.DirectBroadcastReceiver;
import com.garsavex.navishare.wifi.DkWifiP2PMotoActivity;
import com.garsavex.navishare.wifi.DkWifiP2PReceiverMotoActivity;
import com.garsavex.navishare.wifi.DkWifiP2PSenderMotoActivity;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standins.p2p.PeerPhone;
import support.AppTest;

/**
 * J31: the Wi-Fi Direct share screens. The sender finds the other phone, connects to it (the group
 * forms) and disconnects; without the permissions the screens are not opened.
 */
@Config(shadows = PeerPhone.Framework.class)
public class WifiDirectShareTest extends AppTest {
    /**
     * The second test expects the screen to request exactly this list, in this order.
     */
    private static final String[] P2P = {
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.NEARBY_WIFI_DEVICES};

    @Test
    public void senderFindsConnectsAndDisconnectsTheOtherPhone() {
        PeerPhone peer = PeerPhone.nearby();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(P2P);
        launch(DkWifiP2PMotoActivity.class);
        tap("发送端");
        DkWifiP2PSenderMotoActivity sender = top(DkWifiP2PSenderMotoActivity.class);

        tap("搜索附近设备");
        waitForToast("discoverPeers Success");
        // Discovery results arrive after the success toast, so 600 ms pass before waiting up to 3
        // s for the peer's row.
        idleFor(600);
        waitFor(() -> find(PeerPhone.NAME) != null, 3000);
        assertTrue(texts().contains(PeerPhone.ADDRESS + " | 可用"));

        tap(PeerPhone.NAME);
        // Tapping the row sends the invitation; once the group forms, the peer reports connected
        // and the disconnect button becomes enabled.
        idleFor(900);
        waitFor(peer::isConnected, 3000);
        View disconnect = sender.findViewById(com.ui.uicenter.R.id.btnDisconnect);
        waitFor(disconnect::isEnabled, 3000);
        assertFalse("the list is emptied once connected", texts().contains(PeerPhone.NAME));

        tap("btnDisconnect");
        waitFor(() -> !disconnect.isEnabled(), 3000);
        assertFalse(peer.isConnected());
        // The peer log must hold each step exactly once, in this order.
        assertEquals(Arrays.asList("discovered", "invited", "connected", "disconnected"), peer.log());
    }

    @Test
    public void busyFrameworkAndMissingPermissionsAreReported() {
        PeerPhone peer = PeerPhone.nearby();
        DkWifiP2PMotoActivity home = launch(DkWifiP2PMotoActivity.class);
        // Without the permissions the screen asks for them instead of opening the sender.
        tap("发送端");
        // With no permissions granted, the tap leaves the home screen on top, which shows the
        // sender was not opened.
        assertTrue(top() == home);
        assertEquals(Arrays.asList(P2P), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(P2P);
        tap("发送端");
        top(DkWifiP2PSenderMotoActivity.class);
        // A busy framework makes discovery fail with reason code 2, and the peer's log stays
        // empty.
        peer.setBusy(true);
        tap("搜索附近设备");
        waitForToast("discoverPeers Failure：2");
        assertEquals(Arrays.asList(), peer.log());

    }

    /** The receiver screen listens to the Wi-Fi Direct broadcasts while open, and no longer once left. */
    @Test
    public void receiverStopsListeningWhenLeft() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(P2P);
        launch(DkWifiP2PMotoActivity.class);
        tap("接收端");
        DkWifiP2PReceiverMotoActivity receiver = top(DkWifiP2PReceiverMotoActivity.class);
        assertTrue(listening());
        // The receiver registration must be gone once the screen has finished and the looper has
        // settled.
        receiver.finish();
        settle();
        assertFalse(listening());
    }

    /**
     * True while any registered receiver is a DirectBroadcastReceiver.
     */
    private static boolean listening() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof DirectBroadcastReceiver);
    }
}
