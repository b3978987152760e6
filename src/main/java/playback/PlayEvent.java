package playback;

/**
 * What a live player tells its listeners: playing started, ended (paused or stopped) or failed.
 */
public enum PlayEvent {
    play_start,
    play_end,
    play_error
}
