package display;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;

import com.garsavex.navishare.anavi.SubMapDialog;
import com.google.android.libraries.navigation.NavigationView;
import com.ui.uicenter.R;

import app.cmd.ConnectionManager;
import app.cmd.MapProjection;

/**
 * One projection session: a private virtual display whose frames land in an ImageReader, with the
 * navigation map shown on it by a SubMapDialog. The running session is kept in session, so the
 * service can hand its render target to the bike unit link once that comes up.
 */
public final class MapLifecycleHelper {
    /** Frames per second of the projected map. */
    public static float refreshRate = 30f;
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 720;
    public static final int DENSITY_DPI = 240;

    /** The running session, or null. */
    public static volatile MapLifecycleHelper session;

    public final State state = new State();

    /** What the session renders and where. */
    public static final class State {
        /** The map shown on the virtual display. */
        public NavigationView mapView;
        /** Where the frames go: the ImageReader behind the virtual display. */
        public ImageReader mapTarget;
        public VirtualDisplay display;
        public SubMapDialog dialog;
    }

    /** Starts projecting the navigation map; an earlier session is released first. */
    public void start(Context context) {
        MapLifecycleHelper previous = session;
        if (previous != null) {
            previous.release();
        }
        ImageReader reader = ImageReader.newInstance(WIDTH, HEIGHT, PixelFormat.RGBA_8888, 2);
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        VirtualDisplay display = displayManager.createVirtualDisplay("MotoNaviProjection", WIDTH, HEIGHT,
                DENSITY_DPI, reader.getSurface(),
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY);
        state.mapTarget = reader;
        state.display = display;
        SubMapDialog dialog = new SubMapDialog(context, display.getDisplay(), R.style.Theme_MotoNavi);
        state.dialog = dialog;
        // The unit's touches reach the projected map through this forwarder.
        dialog.touchHelper = new androidx.recyclerview.widget.j(dialog);
        dialog.show();
        if (dialog.binding != null) {
            state.mapView = dialog.binding.naviView;
        }
        session = this;
        MapProjection projection = ConnectionManager.getInstance().projectionListener;
        if (projection != null) {
            projection.dispatch(reader);
        }
    }

    /** Projects the map of this activity's screen. */
    public void bind(Activity activity) {
        start(activity);
    }

    public void release() {
        SubMapDialog dialog = state.dialog;
        state.dialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        state.mapView = null;
        if (state.display != null) {
            state.display.release();
            state.display = null;
        }
        if (state.mapTarget != null) {
            state.mapTarget.close();
            state.mapTarget = null;
        }
        if (session == this) {
            session = null;
        }
    }
}
