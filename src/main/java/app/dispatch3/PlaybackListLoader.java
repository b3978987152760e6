/*
 * Runs the playback-list work that PlaybackViewModel passes to runTask, talking to the camera
 * through CgiClient and filling the view model's lists. Mode 0 clears the combined domains list,
 * asks the camera to exit playback and emits the command result. Any other mode asks the camera to
 * enter playback and emits false if that fails. Otherwise it fetches, prepares, tags and sorts
 * four groups of files into the view model before emitting true. The view model's lists are
 * cleared at the start of each full load and filled group by group, so they hold partial results
 * until true is emitted.
 */
package app.dispatch3;

import app.network.HttpClients;
import app.sort.SortComparator;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.cgi.CgiClient;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileCategory;
import com.garsavex.camera.filemanage.FileManager;

import timber.log.Timber;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;


public final class PlaybackListLoader implements ObservableOnSubscribe {
    /**
     * 0 exits playback; every other value runs the full load.
     */
    public final int mode;
    public final PlaybackViewModel owner;

    public PlaybackListLoader(PlaybackViewModel playbackViewModel, int mode) {
        this.mode = mode;
        this.owner = playbackViewModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.mode) {
            case 0:
                // Only the combined list is emptied on exit; the per-category lists keep their
                // contents.
                this.owner.domains.clear();
                emitter.onNext(CgiClient.sendCommand("Playback", "exit"));
                break;
            default:
                PlaybackViewModel viewModel = this.owner;
                // When entering playback fails, nothing is cleared or fetched, and the lists keep
                // their previous contents.
                if (!CgiClient.sendCommand("Playback", "enter")) {
                    emitter.onNext(Boolean.FALSE);
                } else {
                    // The combined list collects the video, parking and event groups; photos are
                    // never added to it.
                    CopyOnWriteArrayList allFiles = viewModel.domains;
                    allFiles.clear();
                    ((List) viewModel.photos).clear();
                    ((List) viewModel.videos).clear();
                    ((List) viewModel.events).clear();
                    ((List) viewModel.parkingFiles).clear();
                    // Videos are stored in the field named photos. Each later group likewise lands
                    // in a differently named field: parking in events, events in videos, photos in
                    // parkingFiles.
                    Object videoTarget = viewModel.photos;
                    MultiTypeHandler videoHandler = MultiTypeHandler.getInstance();
                    ArrayList videoFiles = new ArrayList();
                    // Indices 0 to 4 are each queried, and their results are concatenated in that
                    // order.
                    for (int i = 0; i < 5; i++) {
                        videoFiles.addAll(MultiTypeHandler.fetchFileList(i, FolderType.Movie, FileFormat.all));
                    }
                    // DCIM is queried only when the Movie folder yields nothing across all five
                    // indices.
                    if (videoFiles.size() == 0) {
                        for (int i = 0; i < 5; i++) {
                            videoFiles.addAll(MultiTypeHandler.fetchFileList(i, FolderType.DCIM, FileFormat.all));
                        }
                    }
                    Iterator videoIterator = videoFiles.iterator();
                    while (videoIterator.hasNext()) {
                        FileDomain video = (FileDomain) videoIterator.next();
                        // Each entry goes through FileManager.prepare before its category is set.
                        FileManager.prepare(video);
                        video.fileType = FileCategory.VIDEO;
                    }
                    Collections.sort(videoFiles, new FileDomainComparator(videoHandler, 1));
                    ((List) videoTarget).addAll(videoFiles);
                    // Copies the sorted video group into the combined list. It must follow the
                    // addAll into photos, or the combined list would miss them.
                    allFiles.addAll((Collection) viewModel.photos);
                    Object parkingTarget = viewModel.events;
                    MultiTypeHandler parkingHandler = MultiTypeHandler.getInstance();
                    ArrayList parkingList = new ArrayList();
                    for (int i = 0; i < 5; i++) {
                        parkingList.addAll(MultiTypeHandler.fetchFileList(i, FolderType.Parking, FileFormat.all));
                    }
                    Iterator parkingIterator = parkingList.iterator();
                    while (parkingIterator.hasNext()) {
                        FileDomain parkingFile = (FileDomain) parkingIterator.next();
                        FileManager.prepare(parkingFile);
                        parkingFile.fileType = FileCategory.PARKING;
                    }
                    Collections.sort(parkingList, new FileDomainComparator(parkingHandler, 3));
                    ((List) parkingTarget).addAll(parkingList);
                    allFiles.addAll((Collection) viewModel.events);
                    Object eventTarget = viewModel.videos;
                    MultiTypeHandler eventHandler = MultiTypeHandler.getInstance();
                    ArrayList eventFiles = new ArrayList();
                    for (int i = 0; i < 5; i++) {
                        eventFiles.addAll(MultiTypeHandler.fetchFileList(i, FolderType.Event, FileFormat.all));
                    }
                    Iterator eventIterator = eventFiles.iterator();
                    while (eventIterator.hasNext()) {
                        FileDomain eventFile = (FileDomain) eventIterator.next();
                        FileManager.prepare(eventFile);
                        eventFile.fileType = FileCategory.EVENT;
                    }
                    Collections.sort(eventFiles, new FileDomainComparator(eventHandler, 2));
                    ((List) eventTarget).addAll(eventFiles);
                    allFiles.addAll((Collection) viewModel.videos);
                    // Sorts the combined video, parking and event list with a separate comparator
                    // keyed on a dash, digits and a dot in the name, so its order can differ from
                    // the per-group orders.
                    Collections.sort(allFiles, new SortComparator(Pattern.compile("-[0-9]+\\."), 7));
                    Object photoTarget = viewModel.parkingFiles;
                    MultiTypeHandler photoHandler = MultiTypeHandler.getInstance();
                    ArrayList photoFiles = new ArrayList();
                    FolderType folderType = FolderType.Photo;
                    FileFormat fileFormat = FileFormat.all;
                    // The same five indices as the loops above, written out one by one.
                    ArrayList photos0 = MultiTypeHandler.fetchFileList(0, folderType, fileFormat);
                    ArrayList photos1 = MultiTypeHandler.fetchFileList(1, folderType, fileFormat);
                    ArrayList photos2 = MultiTypeHandler.fetchFileList(2, folderType, fileFormat);
                    ArrayList photos3 = MultiTypeHandler.fetchFileList(3, folderType, fileFormat);
                    ArrayList photos4 = MultiTypeHandler.fetchFileList(4, folderType, fileFormat);
                    photoFiles.addAll(photos0);
                    photoFiles.addAll(photos1);
                    photoFiles.addAll(photos2);
                    photoFiles.addAll(photos3);
                    photoFiles.addAll(photos4);
                    Iterator photoIterator = photoFiles.iterator();
                    // Keep only files whose name contains a known image extension.
                    photoLoop: while (photoIterator.hasNext()) {
                        FileDomain photo = (FileDomain) photoIterator.next();
                        // Matching is by substring anywhere in the lowercased name, not by suffix:
                        // a name such as "rain-1.mp4" contains "ai" and is kept. The array holds
                        // 31 entries, matching the loop bound, and is rebuilt for every file.
                        String[] extensions = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "tiff", "psd", "raw", "svg", "ai", "eps", "pdf", "dxf", "cdr", "skp", "dwg", "dwf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf", "dxf"};
                        String name = photo.getName();
                        for (int i = 0; i < 31; i++) {
                            String extension = extensions[i];
                            if (name.toLowerCase().contains(extension)) {
                                // A hit skips removal and moves on to the next file.
                                continue photoLoop;
                            }
                        }
                        // No listed string matched, so the file is dropped through the iterator,
                        // which avoids a ConcurrentModificationException.
                        photoIterator.remove();
                    }
                    Iterator preparedIterator = photoFiles.iterator();
                    while (preparedIterator.hasNext()) {
                        FileDomain photo = (FileDomain) preparedIterator.next();
                        FileManager.prepare(photo);
                        photo.fileType = FileCategory.PHOTO;
                    }
                    photos0.size();
                    photos1.size();
                    // Only the first photo's thumbnail is probed, and its outcome is applied to
                    // the whole photo group.
                    if (!photoFiles.isEmpty()) {
                        FileDomain firstPhoto = (FileDomain) photoFiles.get(0);
                        // A fresh client with no explicit timeouts, so OkHttp's defaults apply to
                        // this probe.
                        OkHttpClient newClient = HttpClients.newClient();
                        boolean thumbnailValid = false;
                        try {
                            String thumbnailUrl = firstPhoto.getThumbnailUrl();
                            Request.Builder requestBuilder2 = new Request.Builder();
                            requestBuilder2.url(thumbnailUrl);
                            requestBuilder2.method("HEAD", null);
                            // A HEAD request checks the URL without fetching the body. Any
                            // exception, including a malformed URL, leaves thumbnailValid false.
                            thumbnailValid = newClient.newCall(requestBuilder2.build()).execute().isSuccessful();
                        } catch (Exception e) {
                        }
                        if (!thumbnailValid) {
                            Timber.Forest logger2 = Timber.Forest;
                            logger2.tag("mstar");
                            logger2.d("封面地址无效，替换为下载地址作为封面地址");
                            Iterator thumbnailIterator = photoFiles.iterator();
                            while (thumbnailIterator.hasNext()) {
                                FileDomain photo = (FileDomain) thumbnailIterator.next();
                                // Every photo falls back to its download path as its thumbnail.
                                photo.setThumbnailUrl(photo.getDownloadPath());
                            }
                        }
                    }
                    // Sorting runs after the thumbnail swap and uses mode 0, which orders the same
                    // as the other modes.
                    Collections.sort(photoFiles, new FileDomainComparator(photoHandler, 0));
                    ((List) photoTarget).addAll(photoFiles);
                    // True is emitted only after all four groups are stored.
                    emitter.onNext(Boolean.TRUE);
                }
                break;
        }
    }
}
