/*
 * View model for the camera's file list. It holds the folder names passed to
 * CameraApi.getAllFileList, starts FileListTask through runTask with mode 0 from loadDefault and
 * mode 1 from loadRecent, and leaves playback in exitPlayback.
 */
package app.filelist;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.y_2;

import app.camera.api.ApiEndpoints;
import app.camera.api.CameraApi;
import app.camera.link2.CameraState;

import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.yizhi.result.BaseResult;
import com.garsavex.yizhi.result.SetResult;

import java.util.List;

import io.reactivex.ObservableEmitter;

public final class FileListViewModel extends BaseFileViewModel {
    public final String emrFolder;
    public final String eventFolder;
    public final String parkFolder;
    public final String loopFolder;

    /**
     * The lowercase names match the case-insensitive folder checks in FileListTask.
     */
    public FileListViewModel(Application application) {
        super(application);
        this.loopFolder = "loop";
        this.emrFolder = "emr";
        this.parkFolder = "park";
        this.eventFolder = "event";
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final MutableLiveData loadFiles(List list) {
        return runTask(new y_2(list, 6));
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final MutableLiveData loadDefault() {
        return runTask(new FileListTask(this, 0));
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final String getTitle() {
        String baseUrl = ApiEndpoints.baseUrl;
        // The title is the camera's baseUrl followed by a fixed sdcard upload path.
        return baseUrl + "/upload/mnt/sdcard";
    }

    @Override // com.garsavex.camera.filemanage.BaseFileViewModel
    public final MutableLiveData loadRecent() {
        return runTask(new FileListTask(this, 1));
    }

    /**
     * domains is cleared before any request, so it is empty even if the requests fail. Playback
     * exit is sent, then setting exit, and recording is re-enabled, with its success stored in
     * CameraState.isRecording. After a 500 ms pause, the emitted value reflects only the
     * playback-exit result.
     */
    public final void exitPlayback(ObservableEmitter resultEmitter) throws InterruptedException {
        this.domains.clear();
        BaseResult result = (SetResult) CameraApi.sendRequest(ApiEndpoints.playbackPath + "exit", 5000, SetResult.class);
        CameraApi.sendRequest(ApiEndpoints.settingPath + "exit", 5000, SetResult.class);
        CameraState.isRecording = CameraApi.setRecordEnabled(true).result == 0;
        Thread.sleep(500L);
        resultEmitter.onNext(Boolean.valueOf(result != null && result.result == 0));
    }
}
