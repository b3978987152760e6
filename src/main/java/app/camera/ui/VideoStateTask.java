/*
 * Shuts down a VideoPresenter's player in three steps, each step a new task of the next mode. Step
 * 0, started by togglePlayback through executeAsync, stops and releases the video view and passes
 * step 1 to executeOnMain. Step 1 posts step 2 after 1500 ms, and step 2 hides loading and
 * finishes the VideoActivity.
 */
package app.camera.ui;

import android.os.Handler;

import com.garsavex.dvr.ui.activity.VideoActivity;
import com.ui.uicenter.databinding.ActivityVideoBinding;

import app.thread.TaskExecutor;

public final class VideoStateTask implements Runnable {
    public final int mode;
    public final VideoPresenter presenter;

    public VideoStateTask(VideoPresenter videoPresenter, int i) {
        this.mode = i;
        this.presenter = videoPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    VideoPresenter videoPresenter = this.presenter;
                    ActivityVideoBinding activityVideoBinding = (ActivityVideoBinding) videoPresenter.T;
                    activityVideoBinding.videoView.stopPlayback();
                    activityVideoBinding.videoView.release(true);
                    VideoStateTask videoStateTask = new VideoStateTask(videoPresenter, 1);
                    TaskExecutor.getInstance().executeOnMain(videoStateTask);
                    return;
                }
            case 1:
                {
                    VideoPresenter videoPresenter2 = this.presenter;
                    // new Handler() binds to the Looper of the thread running this step, which is
                    // the one executeOnMain handed it to.
                    new Handler().postDelayed(new VideoStateTask(videoPresenter2, 2), 1500L);
                    return;
                }
            default:
                {
                    VideoActivity videoActivity = (VideoActivity) this.presenter.activity;
                    videoActivity.hideLoading();
                    videoActivity.finish();
                    return;
                }
        }
    }
}
