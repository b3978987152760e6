package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.dvr.FileListFragment;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.FragmentFileListBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import standins.dashcam.DashcamStandIn;

/**
 * J37–J39 for one chip family (a subclass per chip): from the home screen's 下载 row, the online
 * album lists the SD card's videos by kind and its photos, downloads the selected files into the
 * app's storage and deletes the selected ones from the card.
 */
public abstract class CardFilesCase extends DvrFlow {

    /**
     * Taps a view of the page the list is on (the album keeps its other pages laid out beside it),
     * a second later than the last tap: the app drops a repeated tap on one button within 1 s.
     */
    protected void tapOn(FileListFragment page, String key) {
        run(1100);
        View v = find(page.getView(), key);
        assertTrue(key, v != null);
        v.performClick();
        settle();
    }

    protected OnLineAlbumActivity openAlbum() {
        OnLineAlbumActivity album = connectFromHome("下载", OnLineAlbumActivity.class);
        waitFor(() -> album.videoFragment.normalVideoFragment != null
                && !shown(album.videoFragment.normalVideoFragment).isEmpty(), 15000);
        return album;
    }

    /** J37: each page of the album shows the card's files of its kind. */
    @Test
    public void listsTheCardsVideosAndPhotos() {
        OnLineAlbumActivity album = openAlbum();
        assertEquals(new HashSet<>(card("VIDEO")), new HashSet<>(shown(album.videoFragment.normalVideoFragment)));
        assertEquals(new HashSet<>(card("EVENT")), new HashSet<>(shown(album.videoFragment.emergencyVideoFragment)));
        assertEquals(new HashSet<>(card("PARK")), new HashSet<>(shown(album.videoFragment.parkingVideoFragment)));
        assertEquals(new HashSet<>(card("PHOTO")), new HashSet<>(shown(album.photoFragment.photoFragment)));
        assertFalse(card("PHOTO").isEmpty());
        assertEquals(View.GONE, ((FragmentFileListBinding) album.videoFragment.normalVideoFragment.binding).liListEmpty.getVisibility());
    }

    /** J37: a camera without its card lists nothing and shows the empty page. */
    @Test
    public void showsAnEmptyAlbumWithoutCard() {
        DashcamStandIn.removeSdCard();
        OnLineAlbumActivity album = connectFromHome("下载", OnLineAlbumActivity.class);
        run(3000);
        FileListFragment normal = album.videoFragment.normalVideoFragment;
        assertTrue(shown(normal).isEmpty());
        assertEquals(View.VISIBLE, ((FragmentFileListBinding) normal.binding).liListEmpty.getVisibility());
    }

    /** J38: two selected videos are downloaded to the app's storage and marked downloaded. */
    @Test
    public void downloadsTheSelectedFiles() {
        OnLineAlbumActivity album = openAlbum();
        FileListFragment normal = album.videoFragment.normalVideoFragment;
        tapOn(normal, "li_download");
        assertEquals(string(R.string.select_file_attention), toast());
        tap("img_right");
        tapFile(normal, 0);
        tapFile(normal, 1);
        List<FileDomain> chosen = new ArrayList<>(com.garsavex.dvr.util.SelectStateManager.getInstance().selectFiles);
        assertEquals(2, chosen.size());
        tapOn(normal, "li_download");
        tap(string(R.string.confirm));
        waitFor(() -> FileManager.isDownloaded(chosen.get(0)) && FileManager.isDownloaded(chosen.get(1)), 20000);
        for (FileDomain d : chosen) {
            File local = new File(FileManager.getLocalPath(d));
            assertTrue(local.getPath(), local.getPath().startsWith(FileManager.getRootDir()));
            assertEquals(d.name, sizeOnCard(d.name), local.length());
        }
        afterDownload(album, chosen);
    }

    /** What the user sees once the files are in: each chip shows the downloaded mark on the rows. */
    protected void afterDownload(OnLineAlbumActivity album, List<FileDomain> chosen) {
        run(1000);
        assertEquals(View.VISIBLE, fileRow(album.videoFragment.normalVideoFragment, 0).binding.ivFileDownloaded.getVisibility());
    }

    private long sizeOnCard(String name) {
        for (String p : DashcamStandIn.files()) {
            if (name(p).equals(name)) {
                try (java.io.InputStream in = new java.net.URL(url(p)).openStream()) {
                    return in.readAllBytes().length;
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("not on the card: " + name);
    }

    /** Where the stand-in serves a card file. */
    protected String url(String path) {
        return "http://127.0.0.1" + path;
    }

    /** J39: a confirmed delete takes the file off the card and out of the list; cancelled, nothing goes. */
    @Test
    public void deletesTheSelectedFile() {
        OnLineAlbumActivity album = openAlbum();
        FileListFragment normal = album.videoFragment.normalVideoFragment;
        int before = DashcamStandIn.files().size();
        tapOn(normal, "li_delete");
        assertEquals(string(R.string.select_file_attention), toast());
        tap("img_right");
        tapFile(normal, 0);
        String victim = com.garsavex.dvr.util.SelectStateManager.getInstance().selectFiles.get(0).name;
        tapOn(normal, "li_delete");
        tap(string(R.string.cancel));
        run(500);
        assertEquals(before, DashcamStandIn.files().size());
        tapOn(normal, "li_delete");
        tap(string(R.string.confirm));
        waitFor(() -> !card("VIDEO").contains(victim), 15000);
        assertEquals(before - 1, DashcamStandIn.files().size());
        waitFor(() -> !shown(normal).contains(victim) && !shown(normal).isEmpty(), 15000);
        // nor is it in the groups the player and the photo viewer page through
        for (Object group : normal.presenter.adapter.files) {
            for (Object d : (List<?>) ((java.util.Map.Entry<?, ?>) group).getValue()) {
                assertFalse(victim.equals(((FileDomain) d).name));
            }
        }
    }
}
