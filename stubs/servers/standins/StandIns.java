package standins;

/**
 * Stand-ins for the servers and devices the app talks to (cloud, GPS cloud, push, feedback, chat,
 * dashcams, Google's web APIs, billing). start() launches each on 127.0.0.1 and points the app's
 * settings (system properties) at it; the tests and the start command call it before the app runs.
 */
public final class StandIns {
    private static boolean started;
    /** The names of the settings given before the first start (",a,b,"). */
    private static final String GIVEN = "standins.given";
    /**
     * The settings start() pointed at this copy's stand-ins. Robolectric gives test classes with
     * different configurations their own class loader, hence their own copy of the stand-ins, but
     * system properties are the JVM's: a later start() in this copy points them back here.
     */
    private static final java.util.Map<String, String> settings = new java.util.HashMap<>();

    private StandIns() {
    }

    public static synchronized void start() {
        if (started) {
            settings.forEach(System::setProperty);
            return;
        }
        started = true;
        java.util.Properties before = (java.util.Properties) System.getProperties().clone();
        standins.cloud.CloudStandIn.start();
        standins.gpscloud.GpsCloudStandIn.start();
        standins.push.PushServer.start();
        standins.feedback.FeedbackServer.start();
        standins.feedback.ChatPageServer.start();
        standins.routes.RoutesServer.start();
        standins.bikeunit.BikeUnit.start();
        standins.edog.EdogDataServer.start();
        standins.dashcam.DashcamStandIn.start();
        // a setting given on the command line (-Ddvr.host=...) stands: the first start in this JVM
        // notes which, later copies keep them too
        String given = System.getProperty(GIVEN);
        StringBuilder kept = new StringBuilder(",");
        for (String name : System.getProperties().stringPropertyNames()) {
            String value = System.getProperty(name);
            if (value.equals(before.getProperty(name))) {
                continue;
            }
            if (given == null ? before.getProperty(name) != null : given.contains("," + name + ",")) {
                System.setProperty(name, before.getProperty(name));
                kept.append(name).append(',');
            } else {
                settings.put(name, value);
            }
        }
        if (given == null) {
            System.setProperty(GIVEN, kept.toString());
        }
    }
}
