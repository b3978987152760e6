package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.dvr.ui.activity.EditActivity;
import com.garsavex.dvr.ui.activity.LocalAlbumActivity;
import com.garsavex.dvr.ui.activity.PictureActivity;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.dvr.ui.activity.VideoActivity;
import com.garsavex.gps.GpsInfoBean;
import com.garsavex.gps.GpsParser;
import com.ui.uicenter.R;
import com.ui.uicenter.wedgit.MaterialRangeSlider;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;

/**
 * J40–J42: recordings already on the phone (copied from the camera's card, as a download leaves
 * them), reached from the home screen through the live view's local album: a video plays with its
 * GPS track on the map and is shared; it is trimmed with music added (Debian's ffmpeg behind
 * FFmpegCmd); the local album lists, deletes and shares.
 */
public class LocalMediaTest extends DvrFlow {
    private File video;
    private File photo;

    @Override
    protected Chip chip() {
        return Chip.ALLWINNER;
    }

    @Before
    public void copyRecordings() throws Exception {
        // The music preview plays through Android's MediaPlayer, which the host only fakes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        video = copy(DashcamStandIn.files("VIDEO").get(0), FileManager.getVideoDir());
        photo = copy(DashcamStandIn.files("PHOTO").get(0), FileManager.getPhotoDir());
    }

    private static File copy(String cardPath, String dir) throws Exception {
        File out = new File(dir, name(cardPath));
        out.getParentFile().mkdirs();
        try (InputStream in = new URL("http://127.0.0.1:8082" + cardPath).openStream()) {
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return out;
    }

    private LocalAlbumActivity openLocalAlbum() {
        connectFromHome("行车记录仪", PreviewActivity.class);
        tap("li_photo");
        LocalAlbumActivity album = (LocalAlbumActivity) top();
        waitFor(() -> album.localVideoFragment.normalVideoFragment != null
                && !shown(album.localVideoFragment.normalVideoFragment).isEmpty(), 10000);
        return album;
    }

    private VideoActivity playVideo() {
        LocalAlbumActivity album = openLocalAlbum();
        tapFile(album.localVideoFragment.normalVideoFragment, 0);
        VideoActivity player = (VideoActivity) top();
        tap("iv_play_state");
        waitFor(() -> player.mBinding.videoView.isPlaying(), 10000);
        return player;
    }

    /** J40: the recording plays, its track is on the map at the second played, and it is shared. */
    @Test
    public void playsARecordingWithItsTrackAndSharesIt() {
        List<GpsInfoBean> track = GpsParser.read(video.getPath(), new int[1]);
        assertFalse("the recording carries a track", track.isEmpty());
        VideoActivity player = playVideo();
        assertEquals(video.getName(), player.presenter.currentFile.name);
        assertEquals(3000, player.mBinding.videoView.getDuration());
        waitFor(() -> player.presenter.gpsRecords.size() == track.size(), 5000);
        assertEquals(View.VISIBLE, player.mBinding.ibVerticalGps.getVisibility());
        tap("ib_vertical_gps");
        assertEquals(View.VISIBLE, player.mBinding.mapView.getVisibility());
        run(1500);
        GpsInfoBean shown = player.mBinding.mapView.mapHolder.lastGpsInfo;
        assertNotNull("the map follows the track", shown);
        assertTrue(player.presenter.gpsRecords.contains(shown));
        // the bar follows the play: the length, and the part played
        assertEquals("00:03", player.mBinding.seekBar.binding.tvTimeTotoal.getText().toString());
        assertTrue(player.mBinding.seekBar.binding.playProgress.getProgress() > 0);
        tap("li_vertical_share");
        Intent chooser = external.get(external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(files.get(0).getPath().endsWith(video.getName()));
    }

    /** J41: an empty range is refused; a cut with music gives a new file of the cut length with sound and the track. */
    @Test
    public void trimsAVideoAndAddsMusic() throws Exception {
        playVideo();
        tap("li_vertical_cut");
        EditActivity edit = (EditActivity) top();
        waitFor(() -> edit.mBinding.videoView.getDuration() == 3000, 10000);
        // the range's ends are percentages of the length: dragged to the bar's right end, the
        // range ends with the video
        MaterialRangeSlider slide = edit.mBinding.seekSlide;
        run(500);
        long t = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slide.getWidth() - 1, slide.getHeight() / 2f, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, slide.getWidth() - 1, slide.getHeight() / 2f, 0));
        assertEquals(100, slide.getSelectedMax());
        File cutDir = new File(FileManager.getSaveDir());
        edit.mBinding.seekSlide.setSelectedMin(50);
        edit.mBinding.seekSlide.setSelectedMax(50);
        tap("img_cut");
        assertEquals(string(R.string.only_more_than_0), toast());
        assertEquals(0, count(cutDir));
        edit.mBinding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        edit.mBinding.recyclerView.layout(0, 0, 320, 200);
        edit.mBinding.recyclerView.getChildAt(0).findViewById(R.id.img_music).performClick();
        assertTrue(new File(edit.presenter.adapter.currentPath).isFile());
        // a range off the clip's start (1 s to 2 s): the music pass copies the cut from its first keyframe
        edit.mBinding.seekSlide.setSelectedMin(50);
        edit.mBinding.seekSlide.setSelectedMax(100);
        run(1100);
        // The app names each ffmpeg output by the second and waits a second (SystemClock.sleep,
        // which the host does not really sleep) before the music pass: tap just before a new
        // second so the cut and the merged file get different names, as on a phone.
        while (System.currentTimeMillis() % 1000 < 960) {
            Thread.sleep(5);
        }
        run(0);
        edit.findViewById(R.id.img_cut).performClick();
        waitFor(() -> string(R.string.cut_complete).equals(toast()), 30000);
        run(500);
        File[] made = cutDir.listFiles();
        assertEquals(Arrays.toString(made), 1, made.length);
        String probe = ffprobe(made[0]);
        assertTrue(probe, probe.contains("codec_type=video") && probe.contains("codec_name=mp3"));
        double seconds = Double.parseDouble(probe.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
        assertEquals(probe, 1.0, seconds, 0.3);
        assertFalse("the cut keeps the track", GpsParser.read(made[0].getPath(), new int[1]).isEmpty());
    }

    private static int count(File dir) {
        String[] names = dir.list();
        return names == null ? 0 : names.length;
    }

    private static String ffprobe(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,codec_name:format=duration",
                "-of", "default=noprint_wrappers=1", f.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    /** J42: the local album lists the video and the photo; the photo is shared and deleted (from the viewer, and gone from the list), the video deleted from the list. */
    @Test
    public void browsesSharesAndDeletesLocalFiles() {
        LocalAlbumActivity album = openLocalAlbum();
        assertEquals(List.of(video.getName()), shown(album.localVideoFragment.normalVideoFragment));
        waitFor(() -> shown(album.localPhotoFragment.photoFragment).size() == 1, 5000);
        assertEquals(List.of(photo.getName()), shown(album.localPhotoFragment.photoFragment));

        tapFile(album.localPhotoFragment.photoFragment, 0);
        assertTrue(top() instanceof PictureActivity);
        tap("li_share");
        Intent chooser = external.get(external.size() - 1);
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        tap("li_delete");
        tap(string(R.string.confirm));
        waitFor(() -> !photo.exists(), 5000);
        // the viewer closes once its last photo is gone
        waitFor(() -> top() instanceof LocalAlbumActivity, 5000);
        assertEquals(List.of(), shown(album.localPhotoFragment.photoFragment));
        tap("img_right");
        tapFile(album.localVideoFragment.normalVideoFragment, 0);
        run(1100);
        album.localVideoFragment.normalVideoFragment.getView().findViewById(R.id.li_delete).performClick();
        tap(string(R.string.confirm));
        waitFor(() -> !video.exists(), 5000);
        waitFor(() -> shown(album.localVideoFragment.normalVideoFragment).isEmpty()
                || album.localVideoFragment.normalVideoFragment.getView().findViewById(R.id.li_list_empty).getVisibility() == View.VISIBLE, 5000);
    }
}
