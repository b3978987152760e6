package dvrlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.context.ActiveSdk;
import com.garsavex.active.ActiveCheckUtils;
import com.garsavex.active.ActiveResultBean;
import com.garsavex.active.OnActiveResultListener;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.keyboard.CustomKeyboardView;
import com.garsavex.shapelib.views.PanoVideoView;
import com.garsavex.widget.LigoVideoView;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import com.garsavex.shapelib.views.PanoRtspPlayer;
import com.garsavex.widget.IjkRtspPlayer;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import panoramaview.FrameRenderer;
import panoramaview.SceneGlRenderer;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;

/**
 * J48: the AllWinner camera's firmware (YQ61-GOKKCL-C18) has a 360° lens; the preview plays it
 * through the panorama player only when the app holds an activation of that camera
 * (ActiveCheckUtils.findIsActive on the hotspot's BSSID), else through the ordinary player. The
 * 360° video view (hosted by LigoVideoView) and the custom keyboard are widgets no screen of the
 * app shows yet: they are tried as a screen would host them.
 */
public class PanoramaTest extends DashcamFlow {
    @Override
    protected Chip chip() {
        return Chip.ALLWINNER;
    }

    @Test
    public void activatedCameraPreviewsIn360() {
        storeActivation(DashcamStandIn.wifiMac(), OnActiveResultListener.STATE_ACTIVE);
        PreviewActivity preview = openPreview();
        assertTrue(preview.mBinding.preview.getPlayer() instanceof PanoRtspPlayer);
        PanoRtspPlayer player = (PanoRtspPlayer) preview.mBinding.preview.getPlayer();
        assertEquals("rtsp://127.0.0.1:8554/ch01", player.url);
        FrameRenderer renderer = player.renderer;
        waitFor("the first frame", () -> renderer.frameWidth > 0);
        renderer.onDrawFrame(null); // the GL thread draws it: the view modes' meshes are built
        assertEquals(SceneGlRenderer.SCENE_QUAD4, renderer.sceneType);
        assertSame(renderer.altQuadScene, renderer.scene.delegate);
        preview.mBinding.preview.changeShowType(SceneGlRenderer.SCENE_TILT);
        assertSame(renderer.tiltScene, renderer.scene.delegate);
        preview.mBinding.preview.changeShowType(SceneGlRenderer.SCENE_ORBIT);
        assertSame(renderer.orbitScene, renderer.scene.delegate);
        preview.mBinding.preview.changeShowType(SceneGlRenderer.SCENE_TRACKBALL);
        assertSame(renderer.trackballScene, renderer.scene.delegate);
        preview.mBinding.preview.changeShowType(SceneGlRenderer.SCENE_QUAD);
        assertSame(renderer.quadScene, renderer.scene.delegate);
    }

    @Test
    public void cameraNotActivatedPreviewsFlat() {
        // An activation that failed for this camera and one of another camera do not count.
        storeActivation(DashcamStandIn.wifiMac(), OnActiveResultListener.STATE_FAILD);
        storeActivation("02:1a:00:00:35:02", OnActiveResultListener.STATE_ACTIVE);
        PreviewActivity preview = openPreview();
        assertTrue(preview.mBinding.preview.getPlayer() instanceof IjkRtspPlayer);
        assertEquals("rtsp://127.0.0.1:8554/ch01", stream(preview));
    }

    @Test
    public void recorded360VideoOpensInPanoVideoView() throws Exception {
        // A 360° recording from the camera's card, downloaded as the album does.
        String path = DashcamStandIn.files("VIDEO").get(0);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), new File(path).getName());
        try (InputStream in = new URL("http://127.0.0.1:8082" + path).openStream()) {
            Files.copy(in, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Activity host = launch(Robolectric.buildActivity(Activity.class));
        LigoVideoView videoView = new LigoVideoView(host);
        host.setContentView(videoView);
        PanoVideoView pano = new PanoVideoView(host);
        videoView.setPlayerView(pano);
        videoView.setVideoPath(video.getPath());
        idleFor(200);
        assertSame(pano, videoView.getChildAt(0));
        pano.renderer.onSurfaceCreated(null, null); // the GL thread starts: the picture's surface
        waitFor("the video plays", videoView::isPlaying); // prepared, it starts itself
        assertEquals(video.getPath(), videoView.getVideoPath());
        videoView.onChangeShowType(SceneGlRenderer.SCENE_ORBIT);
        assertEquals(SceneGlRenderer.SCENE_ORBIT, pano.renderer.sceneType);
        assertSame(pano.renderer.orbitScene, pano.renderer.scene.delegate);
    }

    @Test
    public void customKeyboardTypesIntoItsField() {
        Activity host = launch(Robolectric.buildActivity(Activity.class));
        CustomKeyboardView keyboard = new CustomKeyboardView(host);
        host.setContentView(keyboard);
        idleFor(100);
        TextView field = keyboard.binding.tvPinyin;
        press(keyboard, 'a');
        press(keyboard, Keyboard.KEYCODE_SHIFT);
        press(keyboard, 'b');
        press(keyboard, Keyboard.KEYCODE_MODE_CHANGE);
        press(keyboard, '7');
        assertEquals("ab7", field.getText().toString());
        press(keyboard, Keyboard.KEYCODE_DELETE);
        assertEquals("ab", field.getText().toString());
        press(keyboard, Keyboard.KEYCODE_DONE);
        assertEquals(View.GONE, keyboard.getVisibility());
    }

    /** Touches the key of the shown layout that sends code, as a finger on the keyboard would. */
    private void press(CustomKeyboardView keyboard, int code) {
        KeyboardView view = keyboard.keyboardView;
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                float x = view.getPaddingLeft() + key.x + key.width / 2f;
                float y = view.getPaddingTop() + key.y + key.height / 2f;
                long t = SystemClock.uptimeMillis();
                view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                idleFor(100);
                return;
            }
        }
        throw new AssertionError("no key " + code + " on the keyboard shown");
    }

    /**
     * An activation result as the activation flow stores it (Room active_db), read back the way
     * the app reads it when it starts (ActiveSdk.initialize: ActiveCheckUtils.loadAllDataAsync).
     */
    private void storeActivation(String mac, int state) {
        ActiveResultBean result = new ActiveResultBean();
        result.setMac(mac);
        result.setAuthCode("test-" + mac);
        result.setActive(state == OnActiveResultListener.STATE_ACTIVE);
        result.setActiveStatus(state);
        result.setUpdateTimeStamp(System.currentTimeMillis());
        Thread writer = new Thread(() -> ActiveSdk.database.activeDao().insertActiveResult(result));
        writer.start();
        try {
            writer.join(10000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        AtomicBoolean loaded = new AtomicBoolean();
        ActiveCheckUtils.getInstance().loadAllDataAsync(() -> loaded.set(true));
        waitFor("the activations", loaded::get);
    }
}
