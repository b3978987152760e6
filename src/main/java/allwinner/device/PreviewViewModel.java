/*
 * Serves the live camera preview by choosing a player class, building the RTSP URL and handing
 * task objects to the inherited load method, which wraps their results in LiveData. Some answers
 * come from static app state and others from device queries made while the method runs.
 * channelIndex is the only state this class adds.
 */
package allwinner.device;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.MicrophoneSwitch;

import app.context.ActiveSdk;
import app.media2.AppMediaUtils;
import app.media2.ConnectionFactory;
import app.mode.AppUtils;
import app.preset.CameraApi;
import playback.PlayerControl;
import tasks.StatusCallback;

import com.garsavex.active.ActiveCheckUtils;
import com.garsavex.allwinner.data.RecordTimeBean;
import com.garsavex.navishare.ui.RouteNaviCallback;
import com.garsavex.shapelib.views.PanoRtspPlayer;
import com.garsavex.widget.IjkRtspPlayer;

public class PreviewViewModel extends solronia.PreviewViewModel {
    /**
     * 0 selects stream ch01, and any other value selects ch13.
     */
    public int channelIndex;

    public PreviewViewModel(Application application) {
        super(application);
        this.channelIndex = 0;
    }

    @Override
    public final LiveData observeItems(int i) {
        return null;
    }

    @Override
    public final int getCount() {
        return DeviceState.channelCount;
    }

    @Override
    public final int getMode() {
        return AppUtils.maxRetries;
    }

    @Override
    public final PlayerControl createPlayer(Context context) {
        String localDeviceAddress = ConnectionFactory.from(ActiveSdk.application).getDeviceAddress(context);
        AppMediaUtils.logKeyValue("ZyLog", "getPreviewPlayer: " + this.initialized + " *** " + ActiveCheckUtils.getInstance().findIsActive(localDeviceAddress));
        // The panorama player is used only when this model is initialized and the device address
        // is found active; otherwise the Ijk player is built.
        if (this.initialized && ActiveCheckUtils.getInstance().findIsActive(localDeviceAddress)) {
            PanoRtspPlayer panoRtspPlayer = new PanoRtspPlayer(context);
            panoRtspPlayer.renderer.setShowType(1);
            panoRtspPlayer.setSolroNia(this);
            return panoRtspPlayer;
        }
        IjkRtspPlayer ijkRtspPlayer = new IjkRtspPlayer(context);
        ijkRtspPlayer.setSolroNia(this);
        return ijkRtspPlayer;
    }

    @Override
    public final String getStreamUrl() {
        int i = this.channelIndex;
        int max = AppUtils.maxRetries;
        // Clamps the stored index as a side effect: with channelIndex 3 and maxRetries 1 it
        // becomes 1, giving ch13.
        if (i > max) {
            this.channelIndex = max;
        }
        return String.format(this.channelIndex == 0 ? "rtsp://%s:8554/ch01" : "rtsp://%s:8554/ch13", CameraApi.getHost());
    }

    @Override
    public final int getSelectedIndex() {
        RecordTimeBean recordTimeBean = (RecordTimeBean) CameraApi.getDeviceInfo(2003, RecordTimeBean.class);
        // A failed query with codeResult -1 gives 0; otherwise the device's RecodTime value is
        // returned.
        return recordTimeBean.codeResult != -1 ? recordTimeBean.RecodTime : 0;
    }

    @Override
    public final MutableLiveData getStateLiveData() {
        // ActionTask code 1 syncs the device time and then emits TRUE.
        return load(new ActionTask(1));
    }

    @Override
    public final boolean isEnabled() {
        return AppUtils.initialized;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean isPlainPreview() {
        return false;
    }

    @Override
    public final MutableLiveData getPlayState() {
        return load(new StatusCallback(this, 10));
    }

    @Override
    public final MutableLiveData setPlaying(boolean z) {
        return load(new MicrophoneSwitch(z, 2));
    }

    @Override
    public final MutableLiveData setMuted(boolean z) {
        return load(new RouteNaviCallback(this, z, 2));
    }

    @Override
    public final MutableLiveData getCaptureLiveData() {
        // ActionTask code 0 emits an integer status code, not a Boolean.
        return load(new ActionTask(0));
    }
}
