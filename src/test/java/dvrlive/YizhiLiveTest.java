/*
 * Each test opens the preview screen against DashcamStandIn playing a YIZHI camera, then acts
 * either through the screen's views or by changing DashcamStandIn's state, and polls with waitFor
 * or tapUntil until both sides agree. Checks go both ways: a tap must change the device's state,
 * and a change made on the device must show in the preview's views. The lens, recording, photo and
 * microphone checks read DashcamStandIn's state, while the dashboard checks read the views.
 */
package dvrlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.camera2.CameraConnector;
import app.camera2.ChipPlatform;
import app.camera2.WifiCamera;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.ui.uicenter.R;
import com.ui.uicenter.view.AdasSurfaceView;
import org.junit.Test;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;

/** J32-J36 against the dashcam stand-in playing a YIZHI camera (HTTP /app/*, events and live GPS/ADAS on TCP 5000). */
public class YizhiLiveTest extends DashcamFlow {
    @Override
    protected Chip chip() {
        return Chip.YIZHI;
    }

    @Test
    public void connectsAndDetectsTheChip() {
        openPreview();
        WifiCamera camera = CameraConnector.getInstance().camera;
        assertEquals(ChipPlatform.YIZHI, camera.platform);
        assertEquals(DashcamStandIn.wifiName(), camera.ssid);
        // Exactly one event client is required, so a second connection to the event link would
        // fail this count as surely as none.
        waitFor("the event link", () -> DashcamStandIn.eventClients() == 1);
    }

    @Test
    public void livePreviewSwitchesLens() {
        // The rear camera is plugged in before the preview opens, so the screen starts with two
        // lenses and a picture-in-picture button to tap.
        DashcamStandIn.plugRearCamera(true);
        PreviewActivity preview = openPreview();
        assertEquals("rtsp://127.0.0.1/live/ch0", stream(preview));
        tapUntil(preview.mBinding.ivPip, "the rear lens", () -> "rtsp://127.0.0.1/live/ch1".equals(stream(preview)));
        // The device side must agree as well: lens index 1 matches the ch1 stream the preview
        // switched to.
        assertEquals(1, DashcamStandIn.currentCamera());
    }

    @Test
    public void recordsTakesPhotosAndSwitchesMic() {
        PreviewActivity preview = openPreview();
        TextView label = preview.mBinding.layoutVerticalRecordState.tvRecordState;
        View record = preview.mBinding.layoutVerticalRecordState.cardRecordOpt;
        // Recording is stopped first so that the following tap proves a start; the label names the
        // action on offer, start_record while stopped and stop_record while recording.
        tapUntil(record, "recording stops", () -> !DashcamStandIn.isRecording());
        waitFor("the record button", () -> text(R.string.start_record).equals(label.getText().toString()));
        tapUntil(record, "recording starts", DashcamStandIn::isRecording);
        waitFor("the record button", () -> text(R.string.stop_record).equals(label.getText().toString()));

        // The count is read before the tap, so exactly one new file is expected, for example 3
        // photos before and 4 after.
        int photos = DashcamStandIn.files("PHOTO").size();
        tapUntil(preview.mBinding.layoutTakePhoto.liTakePhoto, "a photo", () -> DashcamStandIn.files("PHOTO").size() == photos + 1);
        waitFor("the photo toast", () -> text(R.string.take_pic_suc).equals(toast()));

        // The starting state is read first, so the toggle is checked whichever way the microphone
        // begins; the icon's selected state mirrors the microphone being on.
        boolean mic = DashcamStandIn.isMicOn();
        tapUntil(preview.mBinding.ivMic, "the microphone", () -> DashcamStandIn.isMicOn() != mic);
        waitFor("the microphone icon", () -> preview.mBinding.ivMic.isSelected() == !mic);
    }

    @Test
    public void dashboardShowsSpeedAndAdas() {
        PreviewActivity preview = openPreview();
        DashcamStandIn.setFeedIntervalMillis(300);
        TextView speed = preview.mBinding.speedBordInfo.binding.tvSeep;
        // The pattern accepts only all-digit text, so empty or placeholder text keeps the wait
        // going.
        waitFor("the speed", () -> speed.getText().toString().matches("\\d+"));
        assertEquals(View.VISIBLE, preview.mBinding.speedBordInfo.getVisibility());
        assertEquals(text(R.string.speed_kmh), preview.mBinding.speedBordInfo.binding.tvSpeedUnitOut.getText().toString());
        assertEquals(View.VISIBLE, preview.mBinding.ivGps.getVisibility());
        waitFor("the ADAS overlay", () -> adasOverlay(preview) != null);
        // Identity, not equality: the controller must hold the very view that is laid over the
        // picture.
        assertTrue(preview.previewController.adasSurfaceView == adasOverlay(preview));
    }

    @Test
    public void indicatorsFollowTheCamera() {
        DashcamStandIn.plugRearCamera(true);
        PreviewActivity preview = openPreview();
        TextView sd = preview.mBinding.tvSdCardState;
        TextView label = preview.mBinding.layoutVerticalRecordState.tvRecordState;
        DashcamStandIn.removeSdCard();
        waitFor("no card shown", () -> sd.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.check_no_sdcard_preview), sd.getText().toString());
        waitFor("recording stopped", () -> text(R.string.start_record).equals(label.getText().toString()));
        DashcamStandIn.insertSdCard();
        waitFor("the card back", () -> sd.getVisibility() == View.GONE);
        waitFor("recording again", () -> text(R.string.stop_record).equals(label.getText().toString()));
        // The device's microphone is set opposite to the icon, so the icon has to change to pass.
        DashcamStandIn.setMicOnDevice(!preview.mBinding.ivMic.isSelected());
        waitFor("the microphone icon", () -> preview.mBinding.ivMic.isSelected() == DashcamStandIn.isMicOn());
        DashcamStandIn.plugRearCamera(false);
        waitFor("picture-in-picture off", () -> !preview.mBinding.ivPip.isEnabled());
    }

    /** The ADAS overlay laid over the live picture, if any. */
    static View adasOverlay(PreviewActivity preview) {
        // Only direct children of the preview container are searched, and the first
        // AdasSurfaceView found is returned.
        ViewGroup host = preview.mBinding.preview;
        for (int i = 0; i < host.getChildCount(); i++) {
            if (host.getChildAt(i) instanceof AdasSurfaceView) {
                return host.getChildAt(i);
            }
        }
        return null;
    }
}
