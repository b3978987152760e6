/*
 * Turns the camera's file listing into FileDomain entries for a FileListViewModel, run as an
 * RxJava ObservableOnSubscribe. Mode 0 only hands the emitter to the view model's exitPlayback.
 * Any other mode enters playback, collects the listings, builds one FileDomain per file, files
 * each into one of the view model's lists, rebuilds its combined domains list, and emits true. A
 * failed listing emits false and leaves every list as it was.
 */
package app.filelist;

import android.text.TextUtils;

import app.camera.api.ApiEndpoints;
import app.camera.api.CameraApi;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;

import com.garsavex.camera.base.BaseCamera;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileCategory;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.libcommon.utils.FileTypeUtils;
import com.garsavex.yizhi.result.FilelistResult;
import com.garsavex.yizhi.result.SetResult;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FileListTask implements ObservableOnSubscribe {
    /**
     * The view model passes 0 from loadDefault and 1 from loadRecent; any value other than 0 takes
     * the listing path.
     */
    public final int mode;
    public final FileListViewModel owner;

    public FileListTask(FileListViewModel fileListViewModel, int mode) {
        this.mode = mode;
        this.owner = fileListViewModel;
    }

    @Override // reactive.CallbackListener
    public final void subscribe(ObservableEmitter resultEmitter) throws InterruptedException {
        FilelistResult fileList;
        FileListViewModel fileListViewModel = this.owner;
        switch (this.mode) {
            case 0:
                fileListViewModel.exitPlayback(resultEmitter);
                return;
            default:
                // Playback is entered before any listing is requested; 5000 is the timeout
                // argument passed to sendRequest.
                SetResult setResult = (SetResult) CameraApi.sendRequest(ApiEndpoints.playbackPath + "enter", 5000, SetResult.class);
                FilelistResult loopList = CameraApi.getAllFileList(fileListViewModel.loopFolder);
                // A nonzero result for the loop folder switches to a single request on
                // fileListPath. Otherwise the park, emr and event listings are appended to the
                // loop listing's info, and any of them with a nonzero result is skipped without
                // failing the run.
                if (loopList.result != 0) {
                    fileList = (FilelistResult) CameraApi.sendRequest(ApiEndpoints.fileListPath, 5000, FilelistResult.class);
                } else {
                    FilelistResult parkList = CameraApi.getAllFileList(fileListViewModel.parkFolder);
                    FilelistResult emrList = CameraApi.getAllFileList(fileListViewModel.emrFolder);
                    FilelistResult eventList = CameraApi.getAllFileList(fileListViewModel.eventFolder);
                    if (parkList.result == 0) {
                        loopList.info.addAll(parkList.info);
                    }
                    if (emrList.result == 0) {
                        loopList.info.addAll(emrList.info);
                    }
                    if (eventList.result == 0) {
                        loopList.info.addAll(eventList.info);
                    }
                    fileList = loopList;
                }
                // The null check covers the fallback request; a null or failed listing returns
                // before any view model list is cleared.
                if (fileList == null || fileList.result != 0) {
                    resultEmitter.onNext(false);
                    return;
                }
                // The lists are cleared only after a successful listing, so each run replaces
                // their contents rather than adding to them.
                fileListViewModel.videos.clear();
                fileListViewModel.events.clear();
                fileListViewModel.parkingFiles.clear();
                fileListViewModel.photos.clear();
                // stampFormat parses the compact 14-digit createtimestr and displayFormat renders
                // it for display; both are local to this run, since SimpleDateFormat is not
                // thread-safe.
                Format displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                DateFormat stampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                for (final FilelistResult.InfoBean infoBean : fileList.info) {
                    String folder = infoBean.folder;
                    int size = infoBean.files.size();
                    for (final FilelistResult.InfoBean.FilesBean filesBean : infoBean.files) {
                        final FileDomain fileDomain = new FileDomain();
                        // attr is set only for files whose type is 1: 33 for the emr or event
                        // folders and 22 for park, matched without regard to case. Other files
                        // keep FileDomain's default attr.
                        if (FileTypeUtils.getFileType(filesBean.name) == 1) {
                            if ("emr".equalsIgnoreCase(infoBean.folder) || "event".equalsIgnoreCase(infoBean.folder)) {
                                fileDomain.attr = 33;
                            }
                            if ("park".equalsIgnoreCase(infoBean.folder)) {
                                fileDomain.attr = 22;
                            }
                        }
                        // Only the last path segment is kept, so "/a/b/c.mp4" becomes "c.mp4"; a
                        // name with no slash stays whole.
                        fileDomain.name = filesBean.name.split("/")[filesBean.name.split("/").length - 1];
                        fileDomain.fpath = filesBean.name;
                        if (filesBean.duration != null) {
                            fileDomain.duration = filesBean.duration;
                        }
                        String baseUrl = ApiEndpoints.baseUrl;
                        // A "/" is appended only when the path is relative, so baseUrl plus the
                        // name later gets a separator between them.
                        fileDomain.baseUrl = baseUrl.concat(fileDomain.fpath.startsWith("/") ? "" : "/");
                        // A parse failure is only logged, leaving timeCode unchanged so the
                        // numeric fallback below can fill it.
                        if (!TextUtils.isEmpty(filesBean.createtimestr)) {
                            try {
                                fileDomain.timeCode = stampFormat.parse(filesBean.createtimestr).getTime();
                                fileDomain.time = displayFormat.format(Long.valueOf(fileDomain.timeCode));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // The fallback treats createtime as seconds, so 1500 becomes 1,500,000 ms;
                        // it also runs when a parsed stamp is exactly 0.
                        if (fileDomain.timeCode == 0L) {
                            fileDomain.timeCode = filesBean.createtime.longValue() * 1000L;
                            fileDomain.time = displayFormat.format(Long.valueOf(fileDomain.timeCode));
                        }
                        fileDomain.isPicture = FileTypeUtils.getFileType(filesBean.name) == 2;
                        // The listed size is multiplied by 1024, so 2048 becomes 2,097,152. The
                        // int product only fits for listed sizes below 2,097,152.
                        fileDomain.size = filesBean.size.intValue() * 1024;
                        fileDomain.setThumbnailUrl(baseUrl + ApiEndpoints.thumbnailPath + "?file=" + filesBean.name);
                        fileDomain.setDownloadPath(fileDomain.baseUrl + filesBean.name);
                        BaseCamera baseCamera = fileListViewModel.navigator;
                        // RTSP fields are filled only when the navigator exists and reports
                        // playback mode 2. The URL is the connection's host plus the file path,
                        // with a slash added when the path lacks one, and TCP is set as the
                        // transport.
                        if (baseCamera != null && baseCamera.getPlayback() == 2) {
                            final ConnectionFactory connection = ConnectionFactory.getInstance(ActiveSdk.application);
                            fileDomain.rtspUrl = "rtsp://" + connection.getHost() + (filesBean.name.startsWith("/") ? "" : "/") + filesBean.name;
                            fileDomain.rtspTransport = "tcp";
                        }
                        FileManager.prepare(fileDomain);
                        // The checks run in order: pictures first, then attr 33, then attr 22, and
                        // everything else is VIDEO. attr is only set for type-1 files, so a
                        // picture never reaches the attr checks.
                        if (fileDomain.isPicture) {
                            fileDomain.fileType = FileCategory.PHOTO;
                            fileListViewModel.parkingFiles.add(fileDomain);
                        } else if (fileDomain.attr == 33) {
                            fileDomain.fileType = FileCategory.EVENT;
                            fileListViewModel.videos.add(fileDomain);
                        } else if (fileDomain.attr == 22) {
                            fileDomain.fileType = FileCategory.PARKING;
                            fileListViewModel.events.add(fileDomain);
                        } else {
                            fileDomain.fileType = FileCategory.VIDEO;
                            fileListViewModel.photos.add(fileDomain);
                        }
                    }
                }
                // Photos are kept in their own list and not merged into the combined list
                CopyOnWriteArrayList list = fileListViewModel.domains;
                // domains receives photos, videos and events, in that order; parkingFiles is left
                // out.
                list.clear();
                list.addAll(fileListViewModel.photos);
                list.addAll(fileListViewModel.videos);
                list.addAll(fileListViewModel.events);
                // Exactly one value is emitted per run; this method never calls onComplete.
                resultEmitter.onNext(Boolean.TRUE);
                return;
        }
    }
}
