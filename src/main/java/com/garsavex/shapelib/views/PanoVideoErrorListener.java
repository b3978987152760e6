/*
 * Handles player errors for a PanoVideoView. It sets the view's state to -1, then either hands the
 * error entirely to the view's own error listener and returns that listener's answer, or shows a
 * dialog when the view is attached to a window. The dialog's message is chosen from the framework
 * error code, and its button runs RetryClickListener.
 */
package com.garsavex.shapelib.views;

import androidx.appcompat.app.AlertDialog;

import com.garsavex.medialib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PanoVideoErrorListener implements IMediaPlayer.OnErrorListener {

    public final PanoVideoView videoView;

    public PanoVideoErrorListener(PanoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {

        videoView.currentState = -1;

        // 如果有错误监听器则优先调用错误回调
        if (videoView.errorListener != null) {
            return videoView.errorListener.onError(videoView.mediaPlayer, framework_err, impl_err);
        }

        // getWindowToken is null while the view is detached, so no dialog is shown then; true is
        // still returned, so the error counts as handled either way.
        if (videoView.getWindowToken() != null) {
            videoView.appContext.getResources();
            int msgId;

            // Codes 200, -110 and 100 each get their own message; any other code, for example 1,
            // falls back to the unknown-error text.
            if (framework_err == 200) {
                msgId = R.string.VideoView_error_text_invalid_progressive_playback;
            } else if (framework_err == -110) {
                msgId = R.string.network_timeout;
            } else if (framework_err == 100) {
                msgId = R.string.server_exception;
            } else {
                msgId = R.string.VideoView_error_text_unknown;
            }

            new AlertDialog.Builder(videoView.getContext()).setMessage(msgId)
                    .setPositiveButton(R.string.VideoView_error_button, new RetryClickListener(this))
                    .setCancelable(false)
                    .show();

        }
        return true;
    }
}
