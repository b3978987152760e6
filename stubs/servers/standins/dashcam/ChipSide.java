/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn), jobs J32-J48: what one chip
 * family adds to the device: its menus, file paths and identity (Dashcam.Profile), its web API, its
 * event channel to the app and how it tells the app of a change, its RTSP paths and its GPS/ADAS feed.
 */
package standins.dashcam;

import java.io.IOException;

abstract class ChipSide implements Dashcam.Profile {
    final DashcamStandIn owner;
    Dashcam device;

    ChipSide(DashcamStandIn owner) {
        this.owner = owner;
    }

    abstract Chip chip();

    /** Answers a request on port 80 or 8082; false when this chip serves nothing there (404). */
    abstract boolean http(int port, Http.Req req) throws IOException;

    /** Whether '+' in a query means a space (the client form-encodes its values). */
    boolean plusIsSpace() {
        return false;
    }

    /** The TCP port the app opens for events, or 0 when the chip pushes none that way. */
    int eventPort() {
        return 0;
    }

    /** Spacing between two messages on the event channel (the app reads whatever is available as one message). */
    long eventSpacingMillis() {
        return 0;
    }

    /** A message read from the app on the event channel. */
    void fromApp(EventLink.Conn conn, String text) {
    }

    /** Whether an RTSP DESCRIBE/SETUP/PLAY of this path on this port names a live stream of the camera. */
    abstract boolean rtsp(int port, String path);

    /**
     * A change of the device, told to the app the way this chip does, from the state right after
     * it. Called on the thread that made the change: queue, do not block.
     */
    abstract void changed(Dashcam.Change change, Dashcam.State state);

    /** One period of the live GPS/ADAS feed (only chips whose app side reads them). */
    void feed(boolean gps, boolean adas) {
    }

    void close() {
    }

    EventLink link() {
        return owner.link(eventPort());
    }

    static void sendTo(EventLink link, String message) {
        if (link != null) {
            link.send(Dashcam.utf8(message));
        }
    }

}
