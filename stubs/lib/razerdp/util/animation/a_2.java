// Stand-in for a BasePopup animation config (io.github.razerdp:BasePopup is not served), under the
// names the app's code uses: interpolator a, duration b (ms), pivot and offset values c, d, f,
// whether the values are reset to the defaults (g, to i and j) and whether d() runs after build (h).
package razerdp.util.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class a_2 {
    public static final long i = 300L;
    public static final Interpolator j = new AccelerateDecelerateInterpolator();

    public Interpolator a = j;
    public long b = i;
    public float c;
    public float d;
    public float f;
    public boolean g;
    public boolean h;

    /** Prepares the values before an animator is built from them. */
    public void c() {
        if (b < 0L) {
            b = i;
        }
        if (a == null) {
            a = j;
        }
    }

    /** Clears the values after an animator was built, so the next build starts from defaults. */
    public void d() {
        c = 0f;
        d = 0f;
        f = 0f;
    }
}
