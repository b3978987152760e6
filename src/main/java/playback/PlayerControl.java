package playback;

import java.util.ArrayList;

/**
 * A live preview player as the preview view drives it, whatever the chip: RTSP through the
 * native decoder, through ijkplayer, or the 360° panorama player. The listeners are shared by
 * all players.
 */
public interface PlayerControl {
    ArrayList<PlayEventListener> listeners = new ArrayList<>();

    void start();

    void getNowFrameBitmap(BitmapCallback callback);

    int getVideoWidth();

    int getVideoHeight();

    void setAspectRatio(int aspectRatio);

    void setNetType(int netType);

    void setAudio(boolean enable);

    void setRotateX(float degrees);

    void setRotateY(float degrees);

    default void stop() {
    }

    default boolean isPlaying() {
        return false;
    }

    default void reset() {
    }

    default void release() {
    }

    default boolean isVoiceOn() {
        return false;
    }

    /**
     * The view mode of a panorama player (SceneGlRenderer.SCENE_*), which it implements as
     * onChangeShowType.
     */
    default void setShowType(int showType) {
        onChangeShowType(showType);
    }

    /** Whether the stream is playing (not idle, paused or failed). */
    default boolean isInPlaybackState() {
        return isPlaying();
    }

    /** Whether the player's link (its audio channel on the RTSP players) is open. */
    default boolean isConnected() {
        return false;
    }

    /** The panorama players' name for setShowType; other players have no view modes. */
    default void onChangeShowType(int showType) {
    }
}
