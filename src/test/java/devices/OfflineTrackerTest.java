package devices;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import standins.gpscloud.GpsCloudStandIn;

/** J22-J23: a tracker that has not reported lately is shown offline on the home screen. */
public class OfflineTrackerTest extends TrackerAppTest {

    @Override
    protected boolean trackerOnline() {
        return false;
    }

    @Test
    public void offlineTrackerIsReported() {
        waitTrackerBound();
        waitForText("GPS离线");
    }

    /** J23: a fix older than a minute shows the no-signal notice once, however often the home comes back. */
    @Test
    public void staleFixNoticeShowsOnce() {
        waitTrackerBound();
        GpsCloudStandIn.feedPosition(imei, System.currentTimeMillis() - 10 * 60_000, 48.13743, 11.57549);
        String notice = string(com.garsavex.navishare.R.string.no_gps_signl);
        for (int i = 0; i < 3; i++) {
            stack.get(stack.size() - 1).pause().resume();
            long until = System.currentTimeMillis() + 1500;
            waitFor(() -> System.currentTimeMillis() > until, 5000);
        }
        View home = top().getWindow().getDecorView();
        assertEquals(1, rootViews().stream().filter(r -> r != home && texts(r).contains(notice)).count());
    }
}
