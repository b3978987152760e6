/*
 * Tests that checkMapLicense, working from the session device's hasFeatures list, stops place
 * search and routing without a valid map licence. Each test logs in with a new unlicensed device
 * and opens the map screen. A refusal shows the title_googlemap_expired dialog and starts no
 * screen of another library, while a pass leaves the autocomplete intent in foreign.
 */
package licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garsavex.amotoNavi.R;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import com.garsavex.navishare.utils.AppSession;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standins.p2p.PeerPhone;
import standins.gms.GmsHost;
import standins.gms.ShadowFusedLocationApi;
import standins.gms.ShadowGoogleApiClientBuilder;
import standins.gms.ShadowMapView;
import standins.gms.ShadowMapsInitializer;
import standins.gms.ShadowPlaces;
import standins.gms.ShadowPolyline;

/** J15: the map licence (feature 1007 whose expirationTime is later than now) gates place search and routing. */
public class MapLicenceTest extends LicenceFlow {

    @Test
    public void placeSearchWithoutLicenceShowsTheNoLicenceDialog() throws Exception {
        logInWithDevice();
        openMap();
        tap("iv_request_location");
        assertNotNull(find(string(R.string.title_googlemap_expired)));
        // foreign records the intents of screens from other libraries, so an empty list means
        // place search never started.
        assertTrue("no place search may open", foreign.isEmpty());
        tap("btn_cancel");
        assertNull(find(string(R.string.title_googlemap_expired)));
    }

    @Test
    @Config(shadows = {ShadowMapView.class, ShadowMapsInitializer.class, ShadowPolyline.class,
            ShadowGoogleApiClientBuilder.class, ShadowFusedLocationApi.class, ShadowPlaces.class, PeerPhone.Framework.class})
    public void routingWithoutLicenceShowsTheNoLicenceDialog() throws Exception {
        // A device location is set so that getLastLocation has a value to wait for before routing
        // is tried.
        GmsHost.setDeviceLocation(RuntimeEnvironment.getApplication(), 48.13743, 11.57549);
        // A bike unit reached over Wi-Fi Direct ("p2p"): the map screen can route to it.
        logInWithDevice("{\"brandName\":\"Honda\",\"modelName\":\"CB500X\",\"p2p\":\"DIRECT-xy-MotoNavi\"}");
        ZyMapHomeMotoActivity map = openMap();
        waitFor(() -> map.getLastLocation() != null, 5000);
        tap("iv_to_route");
        assertNotNull(find(string(R.string.title_googlemap_expired)));
        // The map stays on top, so no route screen opened behind the dialog.
        assertEquals(map, top());
    }

    @Test
    public void onlyAnUnexpiredFirstMapFeaturePasses() throws Exception {
        logInWithDevice();
        ZyMapHomeMotoActivity map = openMap();
        long now = System.currentTimeMillis();
        // The cases, in order, are an expired 1007, a 1007 with no expiry and an unexpired 1008,
        // all refused. An expired 1007 ahead of a valid one is refused, so only the first 1007
        // counts. A valid 1007 after an expired 1008 passes, so features with other codes are
        // skipped.
        assertFalse(licensed(map, feature(1007, now - 1000)));
        assertFalse(licensed(map, feature(1007, null)));
        assertFalse(licensed(map, feature(1008, now + 3_600_000)));
        assertFalse(licensed(map, feature(1007, now - 1000), feature(1007, now + 3_600_000)));
        assertTrue(licensed(map, feature(1008, now - 1000), feature(1007, now + 3_600_000)));
        // The last list set still holds the valid 1007, so this tap is licensed and the
        // autocomplete screen is the first intent recorded.
        tap("iv_request_location");
        assertEquals("com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity",
                foreign.get(0).getComponent().getClassName());
    }

    /** checkMapLicense with these features on the session's device; a refusal's dialog is closed again. */
    private boolean licensed(ZyMapHomeMotoActivity map, LoginPageBean.FutureBean... features) {
        // The session's feature list is replaced directly, so whatever login stored is ignored.
        AppSession.loginData.deviceInfo.hasFeatures = Arrays.asList(features);
        boolean ok = map.checkMapLicense();
        // The dialog has to appear exactly when the check refuses.
        assertEquals(ok, find(string(R.string.title_googlemap_expired)) == null);
        if (!ok) {
            // The dialog is closed so that the next call starts without one and its check on the
            // dialog stays meaningful.
            tap("btn_cancel");
        }
        return ok;
    }

    private static LoginPageBean.FutureBean feature(int code, Long expirationTime) {
        LoginPageBean.FutureBean f = new LoginPageBean.FutureBean();
        f.feature = code;
        // A null expirationTime is allowed because the field is a Long, which is what the
        // no-expiry case depends on.
        f.expirationTime = expirationTime;
        return f;
    }
}
