package app.lifecycle;

/**
 * Listener of AppStatusManager: told when the app comes to the foreground (first activity
 * started) and when it goes to the background (last started activity stopped).
 */
public interface NotifyTask {
    void onFront();

    void onBack();
}
