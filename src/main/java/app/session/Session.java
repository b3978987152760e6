package app.session;

/**
 * A running session the dashcam connection must end when a camera connects (SettingsHelper
 * keeps the current one).
 */
public interface Session {
    void stop();

    void release();
}
