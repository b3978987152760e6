package dvrlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.camera2.CameraConnector;
import app.camera2.ChipPlatform;
import app.camera2.WifiCamera;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.ui.uicenter.R;
import org.junit.Test;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;

/** J32-J36 against the dashcam stand-in playing an AllWinner camera (HTTP :8082, events on TCP 9999). */
public class AllwinnerLiveTest extends DashcamFlow {
    @Override
    protected Chip chip() {
        return Chip.ALLWINNER;
    }

    @Test
    public void connectsAndDetectsTheChip() {
        openPreview();
        WifiCamera camera = CameraConnector.getInstance().camera;
        // Which chip the app detected from the camera's answers, not from the test's choice.
        assertEquals(ChipPlatform.ALLWINNER, camera.platform);
        assertEquals(DashcamStandIn.wifiName(), camera.ssid);
        // The event link opens on its own after the preview appears, so this polls instead of
        // asserting at once.
        waitFor("the event link", () -> DashcamStandIn.eventClients() == 1);
    }

    @Test
    public void livePreviewSwitchesLens() {
        // Set before openPreview so the camera already has two lenses when the app connects;
        // otherwise the switch would not be enabled.
        DashcamStandIn.plugRearCamera(true);
        PreviewActivity preview = openPreview();
        assertEquals("rtsp://127.0.0.1:8554/ch01", stream(preview));
        waitFor("the stream plays", () -> preview.mBinding.preview.isPlay());
        assertTrue(preview.mBinding.ivPip.isEnabled());
        // Checks both the player's address and the camera's selected lens, so a change on only one
        // side fails the test.
        tapUntil(preview.mBinding.ivPip, "the rear lens", () -> "rtsp://127.0.0.1:8554/ch13".equals(stream(preview)));
        assertEquals(1, DashcamStandIn.currentCamera());
    }

    @Test
    public void recordsTakesPhotosAndSwitchesMic() {
        PreviewActivity preview = openPreview();
        TextView label = preview.mBinding.layoutVerticalRecordState.tvRecordState;
        View record = preview.mBinding.layoutVerticalRecordState.cardRecordOpt;
        assertEquals(text(R.string.stop_record), label.getText().toString());
        // Each tap waits for the camera's state first and only then for the label, because the
        // label follows the camera.
        tapUntil(record, "recording stops", () -> !DashcamStandIn.isRecording());
        waitFor("the record button", () -> text(R.string.start_record).equals(label.getText().toString()));
        tapUntil(record, "recording starts", DashcamStandIn::isRecording);
        waitFor("the record button", () -> text(R.string.stop_record).equals(label.getText().toString()));

        // Counting before the tap and expecting exactly one more photo means photos already on the
        // card do not matter.
        int photos = DashcamStandIn.files("PHOTO").size();
        tapUntil(preview.mBinding.layoutTakePhoto.liTakePhoto, "a photo", () -> DashcamStandIn.files("PHOTO").size() == photos + 1);
        waitFor("the photo toast", () -> text(R.string.take_pic_suc).equals(toast()));

        boolean mic = DashcamStandIn.isMicOn();
        tapUntil(preview.mBinding.ivMic, "the microphone", () -> DashcamStandIn.isMicOn() != mic);
        waitFor("the microphone icon", () -> preview.mBinding.ivMic.isSelected() == !mic);
    }

    @Test
    public void indicatorsFollowTheCamera() {
        DashcamStandIn.plugRearCamera(true);
        PreviewActivity preview = openPreview();
        TextView sd = preview.mBinding.tvSdCardState;
        TextView label = preview.mBinding.layoutVerticalRecordState.tvRecordState;
        assertEquals(View.GONE, sd.getVisibility());
        DashcamStandIn.removeSdCard();
        waitFor("no card shown", () -> sd.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.check_no_sdcard_preview), sd.getText().toString());
        waitFor("recording stopped", () -> text(R.string.start_record).equals(label.getText().toString()));
        DashcamStandIn.insertSdCard();
        waitFor("the card back", () -> sd.getVisibility() == View.GONE);
        waitFor("recording again", () -> text(R.string.stop_record).equals(label.getText().toString()));
        // Sets the camera's microphone to the opposite of what the icon shows, so the icon has to
        // change to pass.
        DashcamStandIn.setMicOnDevice(!preview.mBinding.ivMic.isSelected());
        waitFor("the microphone icon", () -> preview.mBinding.ivMic.isSelected() == DashcamStandIn.isMicOn());
        DashcamStandIn.plugRearCamera(false);
        waitFor("picture-in-picture off", () -> !preview.mBinding.ivPip.isEnabled());
    }

    @Test
    public void withoutCardRecordingAndPhotosAreRefused() {
        PreviewActivity preview = openPreview();
        DashcamStandIn.removeSdCard();
        waitFor("no card shown", () -> preview.mBinding.tvSdCardState.getVisibility() == View.VISIBLE);
        // Baseline count; the refused taps must add no request containing this text.
        int commands = requests("cmd=110");
        preview.mBinding.layoutTakePhoto.liTakePhoto.performClick();
        // Asserted right after the click with no wait: the refusal toast is shown without a round
        // trip to the camera.
        assertEquals(text(R.string.check_no_sdcard), toast());
        // A second passes between the taps, because the app drops quicker repeats.
        idleFor(1000);
        preview.mBinding.layoutVerticalRecordState.cardRecordOpt.performClick();
        idleFor(1000);
        assertEquals(text(R.string.check_no_sdcard), toast());
        assertFalse(DashcamStandIn.isRecording());
        assertEquals(commands, requests("cmd=110"));
    }

    @Test
    public void noCameraOnTheWifiIsReported() {
        System.setProperty(DashcamStandIn.HOST_PROPERTY, "127.0.0.2");
        try {
            launchHome();
            tap("行车记录仪");
            tap("继续连接");
            // connectFromHome cannot be used here because it waits for a successful connection, so
            // the return from the Wi-Fi list is done by hand.
            stack.get(stack.size() - 1).pause().resume();
            waitFor("the failure notice", () -> shows(text(R.string.connect_faild)));
            assertFalse(CameraConnector.getInstance().isInitialized());
            // After the failure the app stays on the home screen.
            assertEquals("KjmHomeActivity", top().getClass().getSimpleName());
        } finally {
            System.setProperty(DashcamStandIn.HOST_PROPERTY, "127.0.0.1");
        }
    }
}
