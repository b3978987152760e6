// Stand-in for the ijkplayer sample app's player-view control interface (not served): what a video view offers to its controls.
package com.ijk.media.widget.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Lists the playback, position, listener and setting calls a video view offers to its controls;
 * isSupportSeekBar defaults to true and the other defaults do nothing.
 */
public interface IMediaPlayerControl {
    void start();

    void pause();

    void stopPlayback();

    void release(boolean clearTargetState);

    void seekTo(int msec);

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    int getBufferPercentage();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    int getAudioSessionId();

    int getVideoWidth();

    int getVideoHeight();

    String getVideoPath();

    void setVideoPath(String path);

    void setLocal(boolean local);

    void setProduct(int product);

    void setRtspTransport(String transport);

    void onChangeShowType(int showType);

    void openVoice(boolean open);

    void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void setOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void setOnInfoListener(IMediaPlayer.OnInfoListener listener);

    default boolean isSupportSeekBar() {
        return true;
    }

    default void setAspectRatio(int aspectRatio) {
    }

    default void setRender(int render) {
    }

    default void setSpeed(float speed) {
    }

    default void setPlayType(int type) {
    }

    default void setOnProgressUpdateListener(OnProgressUpdateListener listener) {
    }
}
