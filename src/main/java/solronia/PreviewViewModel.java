package solronia;

import app.mode.AppUtils;
import app.dvr.viewmodel.DvrViewModel;
import app.viewmodel.FolderViewModel;
import allwinner.device.ActionTask;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garsavex.widget.RtspPlayer;

import io.reactivex.ObservableOnSubscribe;

import playback.PlayerControl;

/**
 * Base for preview screens; subclasses supply the stream URL, state, items and playback controls.
 */
public abstract class PreviewViewModel extends FolderViewModel {
    public boolean initialized = false;

    public PreviewViewModel(Application app) {
        super(app);
    }

    public int getDefaultValue() {
        // Reads the shared AppUtils.mode on every call, so changes to it show up in later calls.
        return AppUtils.mode;
    }

    public PlayerControl createPlayer(Context context) {
        // Every call creates a new RtspPlayer tied to this view model.
        RtspPlayer player = new RtspPlayer(context);
        player.setSolroNia(this);
        return player;
    }

    public abstract int getCount();

    public abstract int getSelectedIndex();

    public abstract int getMode();

    public abstract String getStreamUrl();

    public abstract MutableLiveData getStateLiveData();

    public abstract LiveData observeItems(int state);

    public abstract boolean isEnabled();

    public abstract void reset();

    public MutableLiveData loadSettings() {
        return loadFolders2(new ActionTask(8));
    }

    public boolean isAvailable() {
        // The base always reports true; subclasses override to report otherwise.
        return true;
    }

    public boolean isPlainPreview() {
        // True for every subclass except DvrViewModel and its subclasses.
        return !(PreviewViewModel.this instanceof DvrViewModel);
    }

    public abstract MutableLiveData getPlayState();

    public abstract MutableLiveData setPlaying(boolean playing);

    public abstract MutableLiveData setMuted(boolean muted);

    public abstract MutableLiveData getCaptureLiveData();

    /**
     * The names the subclasses use for runTask.
     */
    public final MutableLiveData load(ObservableOnSubscribe task) {
        return runTask(task);
    }

    public final MutableLiveData loadFolders2(ObservableOnSubscribe task) {
        return runTask(task);
    }

    public final MutableLiveData observeTask(ObservableOnSubscribe task) {
        return runTask(task);
    }

    /**
     * Photo (0) or video (1) mode, lens count and lens shown, as the preview screen reads them.
     */
    public int getMediaMode() {
        return getDefaultValue();
    }

    public int getChannelCount() {
        return getCount();
    }

    public int getCurrentChannel() {
        return getMode();
    }

    /**
     * The names the preview screen reads: whether the microphone records (isEnabled), whether the
     * camera has a microphone switch (isAvailable), the lens count (getCount), switching to the
     * next lens (getPlayState) and entering live view (getStateLiveData).
     */
    public boolean getMicState() {
        return isEnabled();
    }

    public boolean getAudioState() {
        return isAvailable();
    }

    public int getCameraCount() {
        return getCount();
    }

    public MutableLiveData getPreviewLiveData() {
        return getPlayState();
    }

    /** Restarting the preview after a stop re-enters live view (emits Boolean, as getStateLiveData). */
    public MutableLiveData getRestartLiveData() {
        return getStateLiveData();
    }

    public MutableLiveData getConnectLiveData() {
        return getStateLiveData();
    }

    /**
     * Whether the camera reports the running clip's recording time (what isPlainPreview answers).
     */
    public boolean isSupportRecordTime() {
        return isPlainPreview();
    }
}
