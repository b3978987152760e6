package devices;

import org.junit.Test;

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
}
