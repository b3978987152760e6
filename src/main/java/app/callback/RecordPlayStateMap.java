/*
 * Fills the table from PlayEvent: play_start 1, play_error 2, play_end 3. Any other constant keeps
 * the default 0.
 */
package app.callback;

// Maps PlayState ordinals to switch case numbers.
public abstract class RecordPlayStateMap {
    public static final int[] $SwitchMap$player$PlayState = new int[playback.PlayEvent.values().length];

    static {
        // Each entry has its own try block, so a constant missing at runtime raises
        // NoSuchFieldError for that entry alone.
        try {
            $SwitchMap$player$PlayState[playback.PlayEvent.play_start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$player$PlayState[playback.PlayEvent.play_error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$player$PlayState[playback.PlayEvent.play_end.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
