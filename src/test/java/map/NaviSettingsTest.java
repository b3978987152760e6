/*
 * Runs the navigation settings screen, reached from the home map, for a rider with a licensed bike
 * unit, a unit bound for motorcycles only, or no licence at all. Each test first builds the
 * account through rider, opens the home map and accepts the Navigation SDK's terms, then opens the
 * settings. The tests check that the chosen preferences are read back once the NaviSettings
 * singleton is cleared, and that choosing a navigation type the licence does not cover brings up
 * the licence-refusal text.
 */
package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.garsavex.navishare.ui.NaviSettingMotoActivity;
import com.garsavex.navishare.utils.NaviSettings;

import org.junit.Test;

/** J12: navigation preferences are kept; navigation types need the map licence that covers them. */
public class NaviSettingsTest extends MapTestBase {

    /**
     * Taps the home map's settings control and waits up to 5 s for NaviSettingMotoActivity to be
     * the top screen.
     */
    private NaviSettingMotoActivity openSettings() {
        tap("map_set");
        return top(NaviSettingMotoActivity.class);
    }

    @Test
    public void preferencesPersistAcrossRestart() throws Exception {
        rider(true);
        openHomeMap();
        answerTerms(true);
        openSettings();
        assertFalse(texts().contains("未获得导航授权"));
        tap("tv_time_priority");
        tap("sc_avoid_traffic");
        tap("简洁播报");
        tap("电动车");
        back();
        // A new process reads the preferences back from storage.
        java.lang.reflect.Field f = NaviSettings.class.getDeclaredField("instance");
        f.set(null, null);
        // getInstance builds a new singleton here, so these values come from storage. The expected
        // 1s are what the taps on 简洁播报 and 电动车 saved.
        assertEquals(1, NaviSettings.getInstance().getNaviBroadcast());
        assertEquals(1, NaviSettings.getInstance().getNaviType());
        // The reopened screen must show the same choices, with AI recommendation no longer
        // selected.
        openSettings();
        assertTrue(find("电动车").isSelected());
        assertTrue(find("tv_time_priority").isSelected());
        assertFalse(find("tv_ai_recommend").isSelected());
        assertTrue(((CompoundButton) find("sc_avoid_traffic")).isChecked());
    }

    @Test
    public void navigationTypesNeedTheLicenceThatCoversThem() {
        // The unit was bound for motorcycles (navType 1): its map licence covers that type only.
        rider(true, 1);
        openHomeMap();
        answerTerms(true);
        openSettings();
        assertFalse(texts().contains("未获得导航授权"));
        tap("自行车");
        waitForText("当前设备未获得导航授权");
        lastDialog().dismiss();
        settle();
        // Tapping the bicycle type was refused, so the stored navigation type stays at 0.
        assertEquals(0, NaviSettings.getInstance().getNaviType());
        tap("摩托车");
        // The type the unit was bound for raises no new dialog, so the latest dialog is still the
        // one dismissed above.
        assertFalse(lastDialog().isShowing());
    }

    @Test
    public void withoutLicenceTheSettingsAskForOne() {
        rider(false);
        openHomeMap();
        answerTerms(true);
        openSettings();
        waitForText("当前设备未获得导航授权");
    }
}
