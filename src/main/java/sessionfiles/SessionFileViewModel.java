/*
 * Builds the camera's file lists over its CGI interface. listFiles asks each folder for its file
 * count, fetches that many paths, then requests details per file. Each file becomes a FileDomain
 * with download and thumbnail URLs, size, duration and time, and goes into one of the four
 * inherited lists. The three load methods hand their work to the inherited runTask, and listFiles
 * is the one for recent files.
 */
package sessionfiles;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.y_2;

import cgi.CameraApi;
import cgi.CapabilityMap;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.camera.filemanage.FileCategory;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.camera.filemanage.MultiTaskHandler;
import com.garsavex.hisi.data.HttpResult;
import com.garsavex.libcommon.utils.FileTypeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import io.reactivex.ObservableEmitter;

/**
 * File list of HiSilicon dashcams (ralritor.CameraSession): each folder the camera named in
 * getdircapability.cgi (norm, emr, park, photo) is counted with getdirfilecount.cgi, listed with
 * getdirfilelist.cgi (one "PATH;" line per file) and each file described by getfileinfo.cgi; files
 * are served at their paths, thumbnails at the path with the extension .THM. Deleting is
 * deletefile.cgi (y_2 kind 2). The lists follow BaseFileViewModel's use: photos = normal videos,
 * videos = emergency, events = parking, parkingFiles = photos.
 */
public final class SessionFileViewModel extends BaseFileViewModel {
    public SessionFileViewModel(Application application) {
        super(application);
    }

    @Override
    public MutableLiveData loadFiles(List domains) {
        return runTask(new y_2(domains, 2));
    }

    @Override
    public MutableLiveData loadDefault() {
        return runTask(new MultiTaskHandler(0));
    }

    @Override
    public MutableLiveData loadRecent() {
        return runTask(this::listFiles);
    }

    /**
     * Runs all the network requests one after another on the calling thread, then emits a single
     * TRUE once every folder has been read.
     */
    private void listFiles(ObservableEmitter emitter) {
        // Clearing first makes a reload replace the lists instead of appending to them.
        photos.clear();
        videos.clear();
        events.clear();
        parkingFiles.clear();
        domains.clear();
        // The formats are made per call because SimpleDateFormat keeps parse state and must not be
        // shared between threads.
        SimpleDateFormat cameraTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        SimpleDateFormat displayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (String dir : new String[]{"norm", "emr", "park", "photo"}) {
            // An empty capability map means nothing was learned, so all four folders are tried;
            // otherwise only the folders the camera named are tried.
            if (!CapabilityMap.entries.isEmpty() && !CapabilityMap.entries.containsKey(dir)) {
                continue;
            }
            String count = CameraApi.fetchField(CameraApi.url("getdirfilecount.cgi", "&-dir=" + dir), "count");
            // A missing count counts as zero; the text is trimmed first, so " 12\n" gives 12.
            int n = count == null ? 0 : Integer.parseInt(count.trim());
            if (n == 0) {
                continue;
            }
            // The end index is inclusive, so 5 files are asked for as start 0, end 4.
            HttpResult list = CameraApi.httpGet(CameraApi.url("getdirfilelist.cgi", "&-dir=" + dir + "&-start=0&-end=" + (n - 1)));
            if (list.statusCode != HttpResult.HTTP_OK || list.content == null) {
                continue;
            }
            for (String line : list.content.split("\n")) {
                // Strips the separator, so "/a/b.MP4;" becomes "/a/b.MP4".
                String path = line.replace(";", "").trim();
                if (path.isEmpty()) {
                    continue;
                }
                HashMap<String, String> info = CameraApi.parseVars(CameraApi.httpGet(CameraApi.url("getfileinfo.cgi", "&-name=" + path)).content);
                FileDomain domain = new FileDomain();
                domain.fpath = path;
                domain.name = path.substring(path.lastIndexOf('/') + 1);
                domain.baseUrl = "http://" + CameraApi.host;
                domain.setDownloadPath(domain.baseUrl + path);
                // The extension is swapped, so "/a/b.MP4" gets the thumbnail "/a/b.THM".
                domain.setThumbnailUrl(domain.baseUrl + path.substring(0, path.lastIndexOf('.')) + ".THM");
                domain.isPicture = FileTypeUtils.getFileType(path) == 2;
                // The fields are parsed in order, and the first missing or malformed value stops
                // the rest, so earlier fields keep their parsed values.
                try {
                    domain.size = Long.parseLong(info.get("size"));
                    domain.duration = Integer.parseInt(info.get("duration"));
                    domain.timeCode = cameraTime.parse(info.get("time")).getTime();
                } catch (NumberFormatException | ParseException | NullPointerException e) {
                    // a file the camera could not describe keeps its name only
                }
                // If the time could not be parsed, this formats whatever timeCode held before.
                domain.time = displayTime.format(domain.timeCode);
                FileManager.prepare(domain);
                // Pictures are checked before the folder, so a picture from any folder goes to
                // parkingFiles.
                if (domain.isPicture) {
                    domain.fileType = FileCategory.PHOTO;
                    parkingFiles.add(domain);
                } else if ("emr".equals(dir)) {
                    domain.fileType = FileCategory.EVENT;
                    videos.add(domain);
                } else if ("park".equals(dir)) {
                    domain.fileType = FileCategory.PARKING;
                    events.add(domain);
                } else {
                    domain.fileType = FileCategory.VIDEO;
                    photos.add(domain);
                }
            }
        }
        // The combined list takes the three video lists but not parkingFiles.
        domains.addAll(photos);
        domains.addAll(videos);
        domains.addAll(events);
        emitter.onNext(Boolean.TRUE);
    }
}
