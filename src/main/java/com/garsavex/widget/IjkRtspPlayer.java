/*
 * Adapts the IjkCamViewOnline RTSP view to the PlayerControl interface. start plays the stream URL
 * taken from the PreviewViewModel set through setSolroNia. Player status codes are mapped to
 * PlayEvent values and sent to the shared listener list, and setNetType chooses TCP or UDP
 * transport. Frame capture copies the current surface into a bitmap the size of the view. Several
 * control methods are empty or return fixed values, such as 0 for the video size and false for
 * voice.
 */
package com.garsavex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.PixelCopy;

import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.medialib.IjkCamViewOnline;
import com.garsavex.medialib.PlayerStatus;

import java.util.ArrayList;

import playback.BitmapCallback;
import playback.PlayEvent;
import playback.PlayEventListener;
import playback.PlayerControl;
import solronia.PreviewViewModel;

public class IjkRtspPlayer extends IjkCamViewOnline implements PlayerControl {
    public static final int IDLE_STATE = 0;
    public PreviewViewModel previewViewModel;
    public void setSolroNia(PreviewViewModel previewViewModel) {
        this.previewViewModel = previewViewModel;
    }
    public IjkRtspPlayer(Context context) {
        super(context, null);
    }
    public IjkRtspPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void getNowFrameBitmap(BitmapCallback callback) {
        Bitmap bitmap = Bitmap
                .createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // PixelCopy delivers its result asynchronously on a main-looper handler; PixelCopyCallback
        // receives both the bitmap and the caller's callback.
        PixelCopy.request(surface, bitmap, new PixelCopyCallback(0, bitmap, callback), new Handler(Looper.getMainLooper()));
    }

    @Override
    public final void start() {
        // setSolroNia must be called before start.
        playRtsp(previewViewModel.getStreamUrl());
    }

    @Override
    public final boolean isPlaying() {
        // Returns false, instead of throwing, while no media player exists.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public final void onPlayerEvent(int status, String string) {
        PlayEvent playEvent = null;
        // Play maps to play_start, pause and stop both map to play_end, and error maps to
        // play_error; any other status leaves playEvent null, so nothing is broadcast.
        switch (PlayerStatus.valueOf(status)) {
            case STATUS_PLAY:
                playEvent = PlayEvent.play_start;
                break;
            case STATUS_PAUSE:
            case STATUS_STOP:
                playEvent = PlayEvent.play_end;
                break;
            case STATUS_ERROR:
                playEvent = PlayEvent.play_error;
                break;
        }
        if(playEvent!=null) {
            // The listeners list is static on PlayerControl; every entry is cast to
            // PreviewActivity, so only PreviewActivity instances may be registered.
            for (PlayEventListener listener : (ArrayList<PlayEventListener>) listeners) {
                ((PreviewActivity) listener).onPlayStateChange(playEvent);
            }
        }
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public void setAspectRatio(int type) {

    }

    @Override
    public void setNetType(int netType) {
        // 1 selects TCP and 2 selects UDP; any other value, including LigoPreviewView's default 0,
        // leaves the transport unchanged.
        switch (netType){
            case 1:
                setRtspTransport("tcp");//TCP连接
                break;
            case 2:
                setRtspTransport("udp");//UDP连接
                break;
        }
    }

    @Override
    public final boolean isVoiceOn() {
        return false;
    }

    @Override
    public void setRotateX(float degress) {

    }

    @Override
    public void setRotateY(float degress) {

    }

    @Override
    public void setAudio(boolean enable) {

    }

}
