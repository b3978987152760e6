/*
 * Builds a camera live view's stream address and runs its settings and actions, reading and
 * writing static state in CameraProps and AppUtils. AppUtils.maxRetries serves as a shared lens
 * index: refresh sets it, getPlayState advances it by one, and getStreamUrl and getMode read it,
 * so the URL depends on which ran last. getStreamUrl maps that index onto the listB entries to
 * pick an RTSP path on the CgiClient host. Several operations hand a task object to loadFolders
 * and return its MutableLiveData, while isEnabled, isPlainPreview and getSelectedIndex read values
 * directly.
 */
package app.camera3;

import allwinner.device.ActionTask;

import app.mode.AppUtils;

import android.app.Application;

import androidx.compose.foundation.text.y0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.MicrophoneSwitch;

import app.cgi.CgiClient;

import com.garsavex.navishare.ui.RouteNaviCallback;

import app.input.StringHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.camera.link.CameraProps;

import solronia.PreviewViewModel;

public final class CameraViewModel extends PreviewViewModel {

    public CameraViewModel(Application application) {
        super(application);
    }

    @Override
    public final int getCount() {
        // Takes the larger of the two counts, e.g. sdCardState 2 and three listB entries give 3.
        return Math.max(CameraProps.sdCardState, CameraProps.getInstance().listB.size());
    }

    @Override
    public final String getStreamUrl() {

        // sdCardState is the modulus below, and a zero modulus would throw ArithmeticException, so
        // it is raised to 1; the write stays in the static field.
        if (CameraProps.sdCardState == 0)
            CameraProps.sdCardState = 1;

        // Example: maxRetries 5 and sdCardState 2 give pos 1.
        int pos = AppUtils.maxRetries % CameraProps.sdCardState;
        String mode;
        if (CameraProps.getInstance().listB.size() > 0) {
            // pos can still pass the list end when sdCardState exceeds its size, e.g. pos 3 with
            // two entries wraps to 1.
            if (pos >= CameraProps.getInstance().listB.size())
                pos = pos % CameraProps.getInstance().listB.size();
            mode = (String) CameraProps.getInstance().listB.get(pos);
        } else {
            mode = "1";
        }

        final String rtspUrl;

        // Modes 1 to 3 pick fixed paths; any other entry, such as 4, goes to y0_2.p with the host
        // and the av prefix.
        switch (mode) {
            case "1":
                rtspUrl = StringHelper.concat(new StringBuilder("rtsp://"), CgiClient.host(), "/liveRTSP/av1");
                break;
            case "2":
                rtspUrl = StringHelper.concat(new StringBuilder("rtsp://"), CgiClient.host(), "/liveRTSP/v1");
                break;
            case "3":
                rtspUrl = StringHelper.concat(new StringBuilder("rtsp://"), CgiClient.host(), "/liveRTSP/av2");
                break;
            default:
                rtspUrl = y0_2.p(new StringBuilder("rtsp://"), CgiClient.host(), "/liveRTSP/av", mode);
                break;
        }
        return rtspUrl;
    }

    @Override
    public final int getMode() {
        return AppUtils.maxRetries;
    }

    /**
     * Points the lens index at the lens the dashcam reports it previews (AppUtils.previewCamera,
     * 0 front, 1 rear), so the stream opens on that lens.
     */
    public final void refresh() {
        AppUtils.maxRetries = AppUtils.previewCamera;
    }

    @Override
    public final boolean isEnabled() {
        // The constant is the receiver, so a missing property gives false rather than an
        // exception; ON matches in any letter case.
        return "ON".equalsIgnoreCase(CameraProps.getInstance().getProperty("Camera.Menu.SoundRecord"));
    }

    @Override
    public final void reset() {

    }

    @Override
    public final MutableLiveData getPlayState() {
        // Post-increment: the task gets the current index, e.g. 0, while maxRetries becomes 1 for
        // later getStreamUrl and getMode calls.
        final int mode = AppUtils.maxRetries++;
        return loadFolders(new androidx.car.app.b_2(mode, 4, this));
    }

    @Override
    public final MutableLiveData getStateLiveData() {

        MutableLiveData liveData = new MutableLiveData<>();

        androidx.car.app.notification.a_2 stateTask = new androidx.car.app.notification.a_2(14, this, liveData);
        // The LiveData goes to stateTask itself, so the subscriber's consumers only absorb the
        // outcome. It holds this view model while it reads the lens the camera shows and applies
        // it, as a lens switch (androidx.car.app.b_2) does while it sets one: a restart that
        // overlaps a switch would otherwise read the old lens and apply it after the switch.
        Disposable disposable = Observable.create(emitter -> {
                    synchronized (this) {
                        stateTask.subscribe(emitter);
                    }
                }).subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());

        // Registered in disposables so clearing the set also ends this subscription; the empty
        // error consumer keeps a failure from reaching RxJava's global error handler.
        disposables.add(disposable);

        return liveData;
    }

    @Override
    public final MutableLiveData setPlaying(boolean play) {
        return loadFolders(new MicrophoneSwitch(play, 3));
    }

    @Override
    public final MutableLiveData setMuted(boolean muted) {
        return loadFolders(new RouteNaviCallback(this, muted, 3));
    }

    @Override
    public final MutableLiveData getCaptureLiveData() {
        return loadFolders(new ActionTask(7));
    }

    @Override
    public final boolean isPlainPreview() {
        return CameraProps.heartbeatEnabled;
    }

    @Override
    public final int getSelectedIndex() {
        HashMap map = CgiClient.getValues("Camera.Preview.MJPEG.status.*");
        if(map != null && map.containsKey("Camera.Preview.MJPEG.status.record")) {
            String indexStr = (String) map.get("Camera.Preview.MJPEG.status.record");
            try {
                // A missing or non-numeric value lands in the catch, so a bad value, a null map
                // and an absent key all give -1.
                int index = Integer.parseInt(indexStr);
                return index;
            } catch (Exception e) {
                return -1;
            }

        }else {
            return  -1;
        }
    }

    @Override
    public final MutableLiveData loadSettings() {
        return loadFolders(new ActionTask(6));
    }

    @Override
    public final LiveData observeItems(int which) {
        return loadFolders(new com.garsavex.dvr.util.CameraCommandTask(which, 4));
    }
}
