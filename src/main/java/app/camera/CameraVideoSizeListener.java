/*
 * Resizes a CustomCameraView's z1 view when a video size is reported, using the width and height
 * read from its y1 player: landscape video gets full width and a height scaled by the aspect
 * ratio, centered in the parent.
 */
package app.camera;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.luck.lib.camerax.CustomCameraView;

public final class CameraVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final CustomCameraView view;

    public CameraVideoSizeListener(CustomCameraView customCameraView) {
        this.view = customCameraView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        CustomCameraView customCameraView = this.view;
        float videoWidth = customCameraView.y1.getVideoWidth();
        float videoHeight = customCameraView.y1.getVideoHeight();
        if (videoWidth > videoHeight) {
            // For example, a 1920x1080 video in a view 1080 pixels wide gives 1080/1920*1080 = 607
            // pixels of height. Portrait or square video leaves the layout unchanged.
            int width = (int) (videoHeight / videoWidth * customCameraView.getWidth());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, width);
            // Rule 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE.
            layoutParams.addRule(13, -1);
            customCameraView.z1.setLayoutParams(layoutParams);
        }
    }
}
