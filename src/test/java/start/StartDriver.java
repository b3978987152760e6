package start;

import support.AppRunner;
import static org.robolectric.Shadows.shadowOf;
import static support.AppTest.find;
import static support.AppTest.rootViews;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import standins.StandIns;

/**
 * The start command: runs the launcher activity under Robolectric with the stand-ins started, plays
 * a script of user actions and prints each screen's visible texts.
 *
 * <pre>sh build/test.sh -Dtest=StartDriver -Dsurefire.failIfNoSpecifiedTests=false \
 *     -Dstart.script="tap:tv_agree; wait:2000; shot:target/home.png"</pre>
 *
 * Actions, separated by ';': tap:ID_OR_TEXT, type:ID=TEXT, back, wait:MS, shot:FILE.png. Output
 * goes to target/surefire-reports/start.StartDriver-output.txt and the console.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        StandIns.start();
        String script = System.getProperty("start.script", "wait:500");
        stack.add(Robolectric.buildActivity(
                Class.forName("com.garsavex.motonavi.view.SplashMotoActivity").asSubclass(Activity.class)).setup());
        settle();
        print("start");
        for (String raw : script.split(";")) {
            String action = raw.trim();
            if (action.isEmpty()) {
                continue;
            }
            String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1).trim() : "";
            if (action.startsWith("tap:")) {
                View v = find(arg);
                if (v == null) {
                    throw new AssertionError("no view " + arg);
                }
                v.performClick();
            } else if (action.startsWith("type:")) {
                View v = find(arg.substring(0, arg.indexOf('=')));
                ((EditText) v).setText(arg.substring(arg.indexOf('=') + 1));
            } else if (action.equals("back")) {
                top().getOnBackPressedDispatcher().onBackPressed();
            } else if (action.startsWith("wait:")) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(arg)));
            } else if (action.startsWith("shot:")) {
                shot(arg);
            }
            settle();
            print(action);
        }
    }

    private androidx.activity.ComponentActivity top() {
        return (androidx.activity.ComponentActivity) stack.get(stack.size() - 1).get();
    }

    /** Idles the main looper, follows started activities and drops finished ones. */
    private void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                for (Activity a : new ArrayList<>(activities())) {
                    if (a.isFinishing() && stack.size() > 1) {
                        stack.removeIf(c -> c.get() == a);
                    }
                }
                return;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                System.out.println("  (no activity " + next.getComponent().getClassName() + ")");
            }
        }
    }

    private List<Activity> activities() {
        List<Activity> out = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            out.add(c.get());
        }
        return out;
    }

    private void print(String after) {
        StringBuilder sb = new StringBuilder();
        sb.append("== after ").append(after).append(": ").append(top().getClass().getSimpleName()).append('\n');
        for (View root : rootViews()) {
            texts(root, sb);
        }
        System.out.print(sb);
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append("  ").append(t.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    private void shot(String file) throws Exception {
        List<View> roots = rootViews();
        View root = roots.get(roots.size() - 1);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
