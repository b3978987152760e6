package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.ui.activity.LocalAlbumActivity;
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;

/** J37–J39 on an AllWinner camera (its media database sunxi.db, or the cmd 3015 list; delete 4003). */
public class AllwinnerFilesTest extends CardFilesCase {
    @Override
    protected Chip chip() {
        return Chip.ALLWINNER;
    }

    @Override
    protected String url(String path) {
        return "http://127.0.0.1:8082" + path;
    }

    /** J37: the camera that answers the list with cmd 3015 instead of its database is listed the same. */
    @Test
    public void listsTheCardFromTheJsonList() {
        DashcamStandIn.setAllwinnerJsonFileList(true);
        OnLineAlbumActivity album = openAlbum();
        assertEquals(new HashSet<>(card("VIDEO")), new HashSet<>(shown(album.videoFragment.normalVideoFragment)));
        assertEquals(new HashSet<>(card("PHOTO")), new HashSet<>(shown(album.photoFragment.photoFragment)));
        assertTrue(DashcamStandIn.requestLog().stream().anyMatch(l -> l.contains("cmd=3015")));
    }

    /** J38: the downloaded files also show in the local album (preview screen, local album). */
    @Override
    protected void afterDownload(OnLineAlbumActivity album, List<FileDomain> chosen) {
        super.afterDownload(album, chosen);
        tap("img_left");
        waitFor(() -> top().getClass().getSimpleName().equals("KjmHomeActivity"), 10000);
        connectAgain("行车记录仪", PreviewActivity.class);
        tap("li_photo");
        LocalAlbumActivity local = (LocalAlbumActivity) top();
        waitFor(() -> local.localVideoFragment.normalVideoFragment != null
                && shown(local.localVideoFragment.normalVideoFragment).size() == 2, 10000);
        assertEquals(chosen.stream().map(d -> d.name).collect(Collectors.toSet()),
                new HashSet<>(shown(local.localVideoFragment.normalVideoFragment)));
    }

    /** J39: deleting the only emergency video empties its page: no date row is left without files. */
    @Test
    public void deletingAGroupsLastFileTakesItsDateRow() {
        OnLineAlbumActivity album = openAlbum();
        app.dvr.FileListFragment events = album.videoFragment.emergencyVideoFragment;
        tap("紧急视频");
        waitFor(() -> shown(events).size() == 1, 10000);
        tap("img_right");
        tapFile(events, 0);
        tapOn(events, "li_delete");
        tap(string(com.ui.uicenter.R.string.confirm));
        waitFor(() -> card("EVENT").isEmpty() && shown(events).isEmpty(), 15000);
        assertEquals(List.of(), events.presenter.adapter.items);
    }
}
