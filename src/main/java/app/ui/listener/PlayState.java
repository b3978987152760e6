package app.ui.listener;

/**
 * Playback states passed to PlayStateListener, including ERROR and COMPLETE.
 */
public enum PlayState
{
    /**
     * 开始播放
     */
    START_PLAYING,

    /**
     * 暂停或停止
     */
    PAUSE_OR_STOP,

    /**
     * 正在缓冲
     */
    BUFFERING_START,

    /**
     * 缓冲结束
     */
    BUFFERING_END,

    /**
     * 错误
     */
    ERROR,

    /**
     * 播放结束
     */
    COMPLETE;
}
