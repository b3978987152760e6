package playback;

/**
 * Told when the live player's state changes.
 */
public interface PlayEventListener {
    void onPlayStateChange(PlayEvent event);
}
