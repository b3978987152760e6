package yizhiview;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import allwinner.device.ActionTask;

import app.camera.api.ApiEndpoints;
import app.camera.api.CameraApi;
import app.camera.link2.CameraState;
import app.mode.AppUtils;

import com.garsavex.dvr.util.CameraCommandTask;
import com.garsavex.yizhi.result.RecDurationResult;
import com.garsavex.yizhi.result.SetResult;

import io.reactivex.ObservableOnSubscribe;

import solronia.PreviewViewModel;

/**
 * Preview model of YIZHI cameras: the live stream is the RTSP address the camera reported
 * (/app/getmediainfo), lenses are switched with switchcam, recording, microphone and snapshots go
 * through /app/setparamvalue and /app/snapshot.
 */
public class YizhiViewModel extends PreviewViewModel {

    public YizhiViewModel(Application application) {
        super(application);
    }

    @Override
    public int getCount() {
        return CameraState.CAMERA_NUM;
    }

    /**
     * Seconds recorded in the current clip, or -1 when the camera does not say.
     */
    @Override
    public int getSelectedIndex() {
        RecDurationResult result = (RecDurationResult) CameraApi.sendRequest(ApiEndpoints.recDurationPath, 5000, RecDurationResult.class);
        return result == null || result.info == null ? -1 : result.info.duration;
    }

    @Override
    public int getMode() {
        return AppUtils.maxRetries;
    }

    @Override
    public String getStreamUrl() {
        return ApiEndpoints.rtspBaseUrl;
    }

    /**
     * Puts the camera (back) in recorder mode; emits TRUE.
     */
    @Override
    public MutableLiveData getStateLiveData() {
        return loadFolders(new ActionTask(21));
    }

    /**
     * YIZHI cameras record video only; a photo/video mode switch is refused.
     */
    @Override
    public LiveData observeItems(int state) {
        return loadFolders((ObservableOnSubscribe) emitter -> emitter.onNext(Boolean.FALSE));
    }

    @Override
    public boolean isEnabled() {
        Object mic = CameraState.getInstance().settings.get("mic");
        return mic instanceof Integer && (Integer) mic == 1;
    }

    @Override
    public void reset() {
    }

    /**
     * Shows the next lens.
     */
    @Override
    public MutableLiveData getPlayState() {
        return loadFolders(new CameraCommandTask(AppUtils.maxRetries + 1, 3));
    }

    /**
     * Microphone on or off; emits 0 on success, -1 on failure.
     */
    @Override
    public MutableLiveData setPlaying(boolean playing) {
        return loadFolders((ObservableOnSubscribe) emitter -> {
            SetResult result = CameraApi.setParam(playing ? 1 : 0, "mic");
            boolean ok = result != null && result.result == 0;
            if (ok) {
                CameraState.getInstance().settings.put("mic", playing ? 1 : 0);
            }
            emitter.onNext(ok ? 0 : -1);
        });
    }

    /**
     * Recording on or off; emits whether the camera accepted.
     */
    @Override
    public MutableLiveData setMuted(boolean muted) {
        return loadFolders((ObservableOnSubscribe) emitter -> {
            SetResult result = CameraApi.setRecordEnabled(muted);
            boolean ok = result != null && result.result == 0;
            if (ok) {
                CameraState.isRecording = muted;
            }
            emitter.onNext(ok);
        });
    }

    @Override
    public MutableLiveData getCaptureLiveData() {
        return loadFolders(new ActionTask(20));
    }
}
