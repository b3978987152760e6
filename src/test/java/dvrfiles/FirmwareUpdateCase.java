package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity;
import java.util.Map;
import org.junit.Test;
import standins.dashcam.DashcamStandIn;

/**
 * J46 for one chip family (a subclass per chip whose camera takes firmware from the app; the
 * HiSilicon client names no upload address): the home screen's 记录仪升级 asks the cloud for the
 * camera's next firmware, downloads it with its MD5 checked and uploads it to the camera.
 */
public abstract class FirmwareUpdateCase extends DvrFlow {

    /** J46: a firmware with a wrong MD5 is refused; the right one is downloaded and uploaded to the camera. */
    @Test
    public void updatesTheFirmware() {
        FirmwareUpdateActivity page = connectFromHome("记录仪升级", FirmwareUpdateActivity.class);
        String deviceInfo = page.getIntent().getStringExtra("deviceInfo");
        waitFor(() -> page.cameraVersionData != null, 10000);
        assertEquals(version(deviceInfo), ((android.widget.TextView) find("tv_current_version")).getText().toString());
        String next = page.cameraVersionData.version;
        assertNotEquals(version(deviceInfo), next);
        byte[] firmware = new byte[64 * 1024];
        new java.util.Random(7).nextBytes(firmware);
        standins.cloud.CloudStandIn.publishFirmwareForTests(deviceInfo, next, firmware, "0123456789abcdef0123456789abcdef");
        reopen();
        tap("btn_update");
        waitFor(() -> string(com.garsavex.libcommon.R.string.download_failed).equals(toast()), 15000);
        assertTrue(DashcamStandIn.firmwareUploads().isEmpty());
        standins.cloud.CloudStandIn.publishFirmwareForTests(deviceInfo, next, firmware, null);
        reopen();
        tap("btn_update");
        waitFor(() -> !DashcamStandIn.firmwareUploads().isEmpty(), 20000);
        Map<String, String> upload = DashcamStandIn.firmwareUploads().get(0);
        assertEquals(String.valueOf(firmware.length), upload.get("size"));
        assertEquals(md5(firmware), upload.get("md5"));
        waitFor(() -> string(com.garsavex.libcommon.R.string.upload_success).equals(toast()), 10000);
    }

    /** Back to the home screen and 记录仪升级 again: the page asks the cloud anew. */
    private FirmwareUpdateActivity reopen() {
        run(1100);
        tap("img_left");
        waitFor(() -> top().getClass().getSimpleName().equals("KjmHomeActivity"), 10000);
        FirmwareUpdateActivity page = connectAgain("记录仪升级", FirmwareUpdateActivity.class);
        waitFor(() -> page.cameraVersionData != null, 10000);
        run(1100);
        return page;
    }

    private static String version(String deviceInfo) {
        String[] f = deviceInfo.split(";");
        return f[f.length - 1];
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
