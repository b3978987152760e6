package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garsavex.navishare.bean.ZyLocationBean;
import com.garsavex.navishare.bean.ZyPoiItem;
import com.garsavex.navishare.db.DbModule;
import com.garsavex.navishare.ui.SearchAddressActivity;
import com.garsavex.navishare.ui.ZySearchLocationActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

/**
 * J13: a place chosen in the address search is stored in the local database (once) and listed
 * again in both search screens. No screen of the app opens them, so the test opens them from the
 * home map, which sets the database up.
 */
public class RecentPlacesTest extends MapTestBase {

    private int storedPlaces() {
        return DbModule.getInstance().getDb().zyLocationDao().queryAll().size();
    }

    @Test
    public void chosenPlacesAreStoredOnceAndListedAgain() {
        rider(true);
        openHomeMap();
        answerTerms(true);
        waitForMyLocation();
        startFromTop(new Intent(top(), SearchAddressActivity.class), 7);
        SearchAddressActivity search = top(SearchAddressActivity.class);
        assertEquals(0, storedPlaces());
        willPick("Marienhof", "Dienerstraße, München", 48.1385, 11.5770);
        tap("et_search_location");
        waitForText("Marienhof");
        row("rv_search_poi", 0).performClick();
        settle();
        assertTrue(search.isDestroyed());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        ZyPoiItem chosen = shadowOf(search).getResultIntent().getParcelableExtra("address");
        assertEquals("Marienhof", chosen.getTitle());
        assertEquals(1, storedPlaces());
        // Listed again next time; choosing it again stores no second copy.
        pause(1000);
        startFromTop(new Intent(top(), SearchAddressActivity.class), 7);
        SearchAddressActivity again = top(SearchAddressActivity.class);
        waitForText("Dienerstraße, München");
        row("rv_search_poi", 0).performClick();
        settle();
        assertTrue(again.isDestroyed());
        assertEquals(1, storedPlaces());
        // The route search screen lists it too; choosing it makes it the destination.
        pause(1000);
        Intent route = new Intent(top(), ZySearchLocationActivity.class)
                .putExtra("ZY_NAVI_LOCATION", new ZyLocationBean(new LatLng(HERE[0], HERE[1]), null, "我的位置", "", 1));
        startFromTop(route, 8);
        ZySearchLocationActivity pick = top(ZySearchLocationActivity.class);
        waitForText("Marienhof");
        row("rv_search_poi", 0).performClick();
        settle();
        ZyLocationBean result = shadowOf(pick).getResultIntent().getParcelableExtra("ZY_NAVI_LOCATION");
        assertEquals("Marienhof", result.endLocationStr);
        assertEquals(48.1385, result.endLatlng.latitude, 1e-9);
        assertEquals(HERE[0], result.startLatlng.latitude, 1e-9);
    }
}
