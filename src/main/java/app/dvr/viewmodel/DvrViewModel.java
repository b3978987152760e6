/*
 * Drives a dashcam's live preview on the shared preview screen. Most overrides wrap camera,
 * status, audio and capture tasks in the inherited observeTask, and the rest read global flags
 * held in AppUtils and DeviceState. AppUtils.maxRetries serves as the selected camera:
 * getPlayState advances it, getMode returns it and getStreamUrl looks up its stream by it. The two
 * static methods send audio and record commands and report results through an Rx emitter. A
 * successful record change sets DeviceState.isRecording, which then blocks audio changes.
 */
package app.dvr.viewmodel;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.MicrophoneSwitch;

import app.context.ActiveSdk;
import app.input.KeyEventHelpers;
import app.media2.ConnectionFactory;
import app.mode.AppUtils;

import cgi.CameraApi;
import camera.StreamPresets;

import com.garsavex.camera.filemanage.MultiTaskHandler;
import com.garsavex.dvr.util.CameraCommandTask;
import com.garsavex.navishare.ui.RouteNaviCallback;

import ralritor.DeviceState;

import timber.log.Timber;

import solronia.PreviewViewModel;

import io.reactivex.ObservableEmitter;

import status.StatusCallback;

public final class DvrViewModel extends PreviewViewModel {
    public DvrViewModel(Application application) {
        super(application);
    }

    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final int getDefaultValue() {
        return AppUtils.mode;
    }

    @Override
    public final int getCount() {
        return DeviceState.CAMERA_NUM;
    }

    @Override
    public final MutableLiveData getPlayState() {
        // Pre-increments the shared counter, so each call moves to the next camera and leaves
        // getMode and getStreamUrl on it; e.g. with two cameras and the counter at 1, it becomes 2
        // and camera 2 % 2 = 0 is used.
        return (MutableLiveData) getCameraLiveData(++AppUtils.maxRetries);
    }

    @Override
    public final LiveData observeItems(int index) {
        return observeTask(new CameraCommandTask(index, 1));
    }

    @Override
    public final int getMode() {
        return AppUtils.maxRetries;
    }

    @Override
    public final MutableLiveData getStateLiveData() {
        return observeTask(new StatusCallback(this, 2));
    }

    @Override
    public final MutableLiveData setMuted(boolean muted) {
        return observeTask(new RouteNaviCallback(this, muted, 1));
    }

    @Override
    public final MutableLiveData getCaptureLiveData() {
        return observeTask(new MultiTaskHandler(10));
    }

    public final LiveData getCameraLiveData(int index) {
        // The modulo wraps any index into 0..CAMERA_NUM-1, so the counter incremented by
        // getPlayState still names a real camera.
        return observeTask(new CameraCommandTask(index % DeviceState.CAMERA_NUM, 2));
    }

    @Override
    public final String getStreamUrl() {
        // Falls back in order: the preset for the raw counter value, then the device's channel
        // string, then the first default; TextUtils.isEmpty treats null and empty alike.
        String str = StreamPresets.streamUrls.get(AppUtils.maxRetries);
        if (TextUtils.isEmpty(str)) {
            str = DeviceState.getInstance().camChannels;
        }
        if (TextUtils.isEmpty(str)) {
            str = StreamPresets.defaults[0];
        }
        return KeyEventHelpers.concatFour("rtsp://", CameraApi.host, "/livestream/", str);
    }

    @Override
    public final boolean isEnabled() {
        return AppUtils.initialized;
    }

    @Override
    public final void reset() {
        ConnectionFactory.getConnection(ActiveSdk.application).setConnected(true);
    }

    @Override
    public final boolean isAvailable() {
        return DeviceState.getInstance().initialized2;
    }

    @Override
    public final MutableLiveData setPlaying(boolean playing) {
        return observeTask(new MicrophoneSwitch(playing, 1));
    }

    public static void setAudioEnabled(boolean enabled, ObservableEmitter resultEmitter) {
        // While recording, audio is left untouched and 1 is emitted. Otherwise 0 means the
        // parameter was set and -1 that it failed, and the flag read by isEnabled changes only on
        // success.
        if (DeviceState.isRecording) {
            resultEmitter.onNext(1);
            return;
        }
        boolean parameter = CameraApi.setParameter("AUDIO", enabled ? "1" : "0");
        if (parameter) {
            AppUtils.initialized = enabled;
        }
        resultEmitter.onNext(parameter ? 0 : -1);
    }

    public static void setRecording(boolean isRecording, ObservableEmitter resultEmitter) {
        // A nonzero retry count rejects the request with false without contacting the camera.
        if (AppUtils.retryCount != 0) {
            resultEmitter.onNext(Boolean.FALSE);
            return;
        }
        if (!isRecording) {
            Timber.Forest.i("关闭录制");
            Timber.Forest.w("录制时间过短，等待1秒");
            // Stopping first logs and blocks the calling thread for one second before the stop
            // command is sent.
            SystemClock.sleep(1000L);
        }
        boolean sendCommand = CameraApi.sendCommand(isRecording ? "start" : "stop");
        if (sendCommand) {
            // The recording flag changes only when the command succeeds, so a failed start or stop
            // keeps the old state.
            DeviceState.isRecording = isRecording;
        }
        resultEmitter.onNext(sendCommand);
    }
}
