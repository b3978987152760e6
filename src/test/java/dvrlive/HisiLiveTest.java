package dvrlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import app.camera2.CameraConnector;
import app.camera2.ChipPlatform;
import app.camera2.WifiCamera;
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.ui.uicenter.R;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;
import support.AppTest;

/**
 * J32-J36 against the dashcam stand-in playing a HiSilicon camera (/cgi-bin/hisnet/*.cgi; after
 * client.cgi register it opens a connection to the phone's TCP 9002 for each event). It sends no
 * live GPS or ADAS (the app reads none from it).
 */
public class HisiLiveTest extends DashcamFlow {
    @Override
    protected Chip chip() {
        return Chip.HISILICON;
    }

    @Test
    public void connectsAndDetectsTheChip() {
        PreviewActivity preview = openPreview();
        WifiCamera camera = CameraConnector.getInstance().camera;
        // This chip is detected as the HISI_REV200 platform.
        assertEquals(ChipPlatform.HISI_REV200, camera.platform);
        assertEquals(DashcamStandIn.wifiName(), camera.ssid);
        waitFor("the event link", () -> DashcamStandIn.eventClients() == 1);
        // its identity: back on the home, its model shows, and 记录仪升级 opens its firmware page
        ActivityController<? extends Activity> home = null;
        for (ActivityController<? extends Activity> c : stack) {
            home = c.get() instanceof KjmHomeActivity ? c : home;
        }
        // Finishing the preview and resuming the home screen stands for the user going back.
        preview.finish();
        home.pause().resume();
        View status = AppTest.find(home.get().getWindow().getDecorView(), "tv_connect_status");
        // The failure message is the status text itself. It must begin with the model label, then
        // "H35 ".
        assertTrue(((TextView) status).getText().toString(),
                ((TextView) status).getText().toString().startsWith(text(com.garsavex.navishare.R.string.device_model_1) + "H35 "));
        // Found by its id name. The firmware screen is started through Host, so the wait calls
        // follow() until it is on top.
        AppTest.find(home.get().getWindow().getDecorView(), "ll_device_ota").performClick();
        waitFor("the firmware page", () -> {
            follow();
            return top() instanceof FirmwareUpdateActivity;
        });
        assertEquals("V3.0.2", ((TextView) find("tv_current_version")).getText().toString());
    }

    @Test
    public void livePreviewSwitchesLens() {
        DashcamStandIn.plugRearCamera(true);
        PreviewActivity preview = openPreview();
        // The front lens plays /livestream/12; tapping the switch must move the player to
        // /livestream/11.
        assertEquals("rtsp://127.0.0.1/livestream/12", stream(preview));
        tapUntil(preview.mBinding.ivPip, "the rear lens", () -> "rtsp://127.0.0.1/livestream/11".equals(stream(preview)));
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

        // The microphone stays as it is while the camera records; the app learns that the camera
        // records from its next status report (isConnecting() = recording).
        waitFor("the app to see recording", () -> CameraConnector.getInstance().camera.isConnecting());
        // Baseline count; the refused tap must not send any request containing -type=AUDIO.
        int audio = requests("-type=AUDIO");
        tapUntil(preview.mBinding.ivMic, "the refusal", () -> text(R.string.stop_record_before).equals(toast()));
        assertEquals(audio, requests("-type=AUDIO"));
        // Recording has to stop before the microphone can be switched.
        tapUntil(record, "recording stops", () -> !DashcamStandIn.isRecording());
        waitFor("the record button", () -> text(R.string.start_record).equals(label.getText().toString()));
        // Without this wait the app could still believe the camera records and refuse the taps
        // that follow.
        waitFor("the app to see recording stopped", () -> !CameraConnector.getInstance().camera.isConnecting());
        // The camera does not tell its microphone state: the app switches it from what it shows.
        for (int i = 0; i < 2; i++) {
            boolean shown = preview.mBinding.ivMic.isSelected();
            tapUntil(preview.mBinding.ivMic, "the microphone icon", () -> preview.mBinding.ivMic.isSelected() == !shown);
            // The camera's microphone must end up in the state the icon now shows.
            assertEquals(!shown, DashcamStandIn.isMicOn());
        }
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
        // The toast is checked with no wait: the switch is refused while recording, and the camera
        // stays in video mode.
        assertEquals(text(R.string.stop_record_first), toast());
        assertFalse(DashcamStandIn.isPhotoMode());
        // In video mode the big button stops recording.
        tapUntil(big, "recording stops", () -> !DashcamStandIn.isRecording());
        // the app learns it from the camera's next status report (isConnecting() = recording)
        waitFor("the app to see recording stopped", () -> !CameraConnector.getInstance().camera.isConnecting());
        tapUntil(mode, "photo mode", DashcamStandIn::isPhotoMode);
        // In photo mode the big button's label reads take_photo, and a tap takes one photo.
        waitFor("the shutter button", () -> text(R.string.take_photo).equals(bigLabel.getText().toString()));
        int photos = DashcamStandIn.files("PHOTO").size();
        tapUntil(big, "a photo", () -> DashcamStandIn.files("PHOTO").size() == photos + 1);
        tapUntil(mode, "video mode", () -> !DashcamStandIn.isPhotoMode());
        // Back in video mode, the label no longer reads take_photo.
        waitFor("the record button", () -> !text(R.string.take_photo).equals(bigLabel.getText().toString()));
    }

    @Test
    public void indicatorsFollowTheCamera() {
        DashcamStandIn.plugRearCamera(true);
        PreviewActivity preview = openPreview();
        TextView sd = preview.mBinding.tvSdCardState;
        TextView label = preview.mBinding.layoutVerticalRecordState.tvRecordState;
        // Removing the card on the camera must show the no-card notice and stop recording; putting
        // it back must undo both.
        DashcamStandIn.removeSdCard();
        waitFor("no card shown", () -> sd.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.check_no_sdcard_preview), sd.getText().toString());
        waitFor("recording stopped", () -> text(R.string.start_record).equals(label.getText().toString()));
        DashcamStandIn.insertSdCard();
        waitFor("the card back", () -> sd.getVisibility() == View.GONE);
        waitFor("recording again", () -> text(R.string.stop_record).equals(label.getText().toString()));
        // Unplugging the rear lens while the preview is open must disable the picture-in-picture
        // switch.
        DashcamStandIn.plugRearCamera(false);
        waitFor("picture-in-picture off", () -> !preview.mBinding.ivPip.isEnabled());
    }
}
