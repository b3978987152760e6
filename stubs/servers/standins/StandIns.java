package standins;

/**
 * Stand-ins for the servers and devices the app talks to (cloud, GPS cloud, push, feedback, chat,
 * dashcams, Google's web APIs, billing). start() launches each on 127.0.0.1 and points the app's
 * settings (system properties) at it; the tests and the start command call it before the app runs.
 */
public final class StandIns {
    private static boolean started;

    private StandIns() {
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        standins.cloud.CloudStandIn.start();
        standins.gpscloud.GpsCloudStandIn.start();
        standins.push.PushServer.start();
        standins.feedback.FeedbackServer.start();
        standins.feedback.ChatPageServer.start();
        standins.routes.RoutesServer.start();
        standins.bikeunit.BikeUnit.start();
        standins.dashcam.DashcamStandIn.start();
    }
}
