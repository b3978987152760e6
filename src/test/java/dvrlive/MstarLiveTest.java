package dvrlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;
import app.camera.link.CameraLink;
import app.camera.link.GpsUdpReceiver;
import app.camera2.CameraConnector;
import app.camera2.ChipPlatform;
import app.camera2.WifiCamera;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.gps.GpsInfoBean;
import com.ui.uicenter.R;
import org.junit.Test;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;
import support.AppTest;

/**
 * J32-J36 against the dashcam stand-in playing an MStar camera (/cgi-bin/Config.cgi, ADAS on TCP
 * 2020, live GPS to the phone's UDP 49142, state read by the app's 3-second poll).
 */
public class MstarLiveTest extends DashcamFlow {
    @Override
    protected Chip chip() {
        return Chip.MSTAR;
    }

    /** J35: a fix south and west of zero keeps its sign, and a line without the height still counts. */
    @Test
    public void gpsLinesKeepTheHemisphere() {
        // Worked example: S:33.868800 must become latitude -33.8688, W:151.209300 must become
        // longitude -151.2093, and 40.0 before km/h must become speed 40.0.
        String line = "2026-12-18 08:00:00 S:33.868800 W:151.209300 40.0 km/h x:0.00 y:0.00 z:0.98 r:90.0";
        // Both parsers, the UDP receiver's and CameraLink's (called with null as its first
        // argument), must give the same fix.
        for (GpsInfoBean fix : new GpsInfoBean[]{GpsUdpReceiver.parseGps(line), CameraLink.parseGps(null, line)}) {
            // A tolerance of 1e-6 absorbs floating-point rounding of the six-decimal input.
            assertEquals(-33.8688, fix.latitude, 1e-6);
            assertEquals(-151.2093, fix.longitude, 1e-6);
            assertEquals(40.0, fix.speed, 1e-6);
        }
    }

    @Test
    public void connectsAndDetectsTheChip() {
        openPreview();
        WifiCamera camera = CameraConnector.getInstance().camera;
        assertEquals(ChipPlatform.MSTAR, camera.platform);
        assertEquals(DashcamStandIn.wifiName(), camera.ssid);
        // The event link comes up after the preview, so this polls.
        waitFor("the event link", () -> DashcamStandIn.eventClients() == 1);
    }

    @Test
    public void livePreviewSwitchesLens() {
        DashcamStandIn.plugRearCamera(true);
        PreviewActivity preview = openPreview();
        // The front lens plays av1, and after the switch the rear lens plays av2.
        assertEquals("rtsp://127.0.0.1/liveRTSP/av1", stream(preview));
        tapUntil(preview.mBinding.ivPip, "the rear lens", () -> "rtsp://127.0.0.1/liveRTSP/av2".equals(stream(preview)));
        assertEquals(1, DashcamStandIn.currentCamera());
        // the loading goes once the rear lens plays, and stays gone
        idleFor(3000);
        assertNull(AppTest.find(text(R.string.please_waiting)));
    }

    @Test
    public void liveViewPlaysAgainAfterAQuickVisitToTheAlbum() {
        PreviewActivity preview = openPreview();
        // Tapped by its id name; it opens another screen over the preview.
        tap("li_photo");
        follow();
        assertNotSame(preview, top());
        // the resume's retry, five seconds after it, falls while the album is on top
        idleFor(6000);
        top().onBackPressed();
        follow();
        // The same preview instance comes back, not a new one.
        assertSame(preview, top());
        waitFor("the stream plays", () -> preview.mBinding.preview.isPlay());
        idleFor(3000);
        // After playback resumes, no waiting notice may stay on screen.
        assertNull(AppTest.find(text(R.string.please_waiting)));
    }

    @Test
    public void recordsTakesPhotosAndSwitchesMic() {
        PreviewActivity preview = openPreview();
        TextView label = preview.mBinding.layoutVerticalRecordState.tvRecordState;
        View record = preview.mBinding.layoutVerticalRecordState.cardRecordOpt;
        tapUntil(record, "recording stops", () -> !DashcamStandIn.isRecording());
        waitFor("the record button", () -> text(R.string.start_record).equals(label.getText().toString()));
        tapUntil(record, "recording starts", DashcamStandIn::isRecording);
        waitFor("the record button", () -> text(R.string.stop_record).equals(label.getText().toString()));

        int photos = DashcamStandIn.files("PHOTO").size();
        tapUntil(preview.mBinding.layoutTakePhoto.liTakePhoto, "a photo", () -> DashcamStandIn.files("PHOTO").size() == photos + 1);
        waitFor("the photo toast", () -> text(R.string.take_pic_suc).equals(toast()));

        boolean mic = DashcamStandIn.isMicOn();
        tapUntil(preview.mBinding.ivMic, "the microphone", () -> DashcamStandIn.isMicOn() != mic);
        waitFor("the microphone icon", () -> preview.mBinding.ivMic.isSelected() == !mic);
    }

    @Test
    public void switchesBetweenVideoAndPhotoMode() {
        // Set before openPreview so the app reads it while connecting; the test then expects the
        // mode switch to show.
        DashcamStandIn.setSnapshotButton(false);
        PreviewActivity preview = openPreview();
        View mode = preview.mBinding.layoutVerticalChangeMode.cardModeOpt;
        View big = preview.mBinding.layoutBigRecordState.liBigRecordState;
        TextView bigLabel = preview.mBinding.layoutBigRecordState.tvBigRecordState;
        waitFor("the mode switch", () -> preview.mBinding.layoutVerticalChangeMode.getRoot().getVisibility() == View.VISIBLE);
        // Waits a second so the app does not drop this first click as a quick repeat.
        idleFor(1000);
        mode.performClick();
        // The switch is refused while recording: the toast shows at once and the camera stays in
        // video mode.
        assertEquals(text(R.string.stop_record_first), toast());
        assertFalse(DashcamStandIn.isPhotoMode());
        tapUntil(big, "recording stops", () -> !DashcamStandIn.isRecording());
        // the app learns it from the camera's next status report (isConnecting() = recording)
        waitFor("the app to see recording stopped", () -> !CameraConnector.getInstance().camera.isConnecting());
        tapUntil(mode, "photo mode", DashcamStandIn::isPhotoMode);
        // In photo mode the big button's label reads take_photo, and a tap takes exactly one
        // photo.
        waitFor("the shutter button", () -> text(R.string.take_photo).equals(bigLabel.getText().toString()));
        int photos = DashcamStandIn.files("PHOTO").size();
        tapUntil(big, "a photo", () -> DashcamStandIn.files("PHOTO").size() == photos + 1);
        tapUntil(mode, "video mode", () -> !DashcamStandIn.isPhotoMode());
        waitFor("the record button", () -> !text(R.string.take_photo).equals(bigLabel.getText().toString()));
    }

    @Test
    public void dashboardShowsSpeedAndAdas() {
        PreviewActivity preview = openPreview();
        // The feed interval is set only once the preview is up; startDashcam and resetDashcam
        // leave it at 0 for the other tests.
        DashcamStandIn.setFeedIntervalMillis(300);
        TextView speed = preview.mBinding.speedBordInfo.binding.tvSeep;
        // Passes once the speed view shows only digits, meaning a speed value has arrived from the
        // camera.
        waitFor("the speed", () -> speed.getText().toString().matches("\\d+"));
        assertEquals(View.VISIBLE, preview.mBinding.speedBordInfo.getVisibility());
        assertEquals(text(R.string.speed_kmh), preview.mBinding.speedBordInfo.binding.tvSpeedUnitOut.getText().toString());
        // The overlay check is shared with the Yizhi tests; the ADAS surface must exist too.
        waitFor("the ADAS overlay", () -> YizhiLiveTest.adasOverlay(preview) != null);
        assertNotNull(preview.previewController.adasSurfaceView);
    }

    @Test
    public void indicatorsFollowTheCamera() {
        PreviewActivity preview = openPreview();
        TextView sd = preview.mBinding.tvSdCardState;
        TextView label = preview.mBinding.layoutVerticalRecordState.tvRecordState;
        // With no card the notice shows and recording stops; each change only reaches the app on
        // its next poll.
        DashcamStandIn.removeSdCard();
        waitFor("no card shown", () -> sd.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.check_no_sdcard_preview), sd.getText().toString());
        waitFor("recording stopped", () -> text(R.string.start_record).equals(label.getText().toString()));
        DashcamStandIn.insertSdCard();
        waitFor("the card back", () -> sd.getVisibility() == View.GONE);
        waitFor("recording again", () -> text(R.string.stop_record).equals(label.getText().toString()));
    }
}
