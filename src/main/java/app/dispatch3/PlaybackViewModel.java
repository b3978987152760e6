/*
 * Binds the base file view model's load hooks to camera playback tasks, each passed to runTask,
 * which returns a MutableLiveData.
 */
package app.dispatch3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.y_2;

import app.cgi.CgiClient;

import com.garsavex.camera.filemanage.BaseFileViewModel;

import java.util.List;

public final class PlaybackViewModel extends BaseFileViewModel {
    public PlaybackViewModel(Application application) {
        super(application);
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final MutableLiveData loadFiles(List list) {
        return runTask(new y_2(list, 5));
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final MutableLiveData loadDefault() {
        // Mode 0 exits playback and clears only the combined list.
        return runTask(new PlaybackListLoader(this, 0));
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final String getTitle() {
        // Returns a URL built by CgiClient for the FWupload.cgi path, with both other arguments
        // null.
        return CgiClient.buildUrl("/cgi-bin/FWupload.cgi", null, null);
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final MutableLiveData loadRecent() {
        // Mode 1 enters playback and rebuilds all four lists.
        return runTask(new PlaybackListLoader(this, 1));
    }
}
