package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up of one screen: set the parameters, then init applies them to the window.
 * fullScreen lets the content draw under the status bar; fitsSystemWindows keeps the content
 * below it instead; a dark font makes the status bar icons dark for light backgrounds.
 */
public final class StatusBarHelper {
    private final Activity activity;
    public final BarParams barParams = new BarParams();
    private boolean fullScreen;
    private Boolean fitsSystemWindows;

    public static final class BarParams {
        public int statusBarColor = Color.BLACK;
        public boolean statusBarDarkFont;
    }

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public StatusBarHelper fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public StatusBarHelper fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(barParams.statusBarColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (barParams.statusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (fitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
            }
        }
    }
}
