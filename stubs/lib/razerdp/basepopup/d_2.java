// Stand-in for BasePopup's popup helper (io.github.razerdp:BasePopup is not served), under the
// name and member names the app's popup code uses: the show settings of one popup (alignment and
// anchor modes, flags, gravity, offsets, background, animations, content layout params) and the
// popup window it belongs to (b). x1 is the anchor the popup was last placed against.
package razerdp.basepopup;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.WeakHashMap;

public class d_2 {
    /** Flag of Z0: the popup may cover the status bar. */
    public static final int OVERLAY_STATUS_BAR = 0x8;
    public static final int F1 = 0;

    public int V0;
    public Object W0;
    public Object X0;
    public int Y0;
    public int Z0;
    public boolean h1;
    public long k1;
    public Object m1;
    public Object l1;
    // gravity of the content
    public int n1;
    public int o1;
    public int p1;
    public int q1;
    public Drawable s1;
    public int t1;
    public int v1;
    public int B1;
    public int C1;
    public boolean D1;
    public Object E1;
    public Rect r1;
    public Rect z1;
    public Rect A1;
    public m_2 b;
    public WeakHashMap<Object, Object> k0;
    public Animation e1;
    public Animation f1;
    public boolean g1;
    public ViewGroup.MarginLayoutParams w1;
    public AnchorInfo x1;

    /** The content's layout params, made (wrap content) on first use. */
    public ViewGroup.MarginLayoutParams c() {
        if (w1 == null) {
            w1 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return w1;
    }

    /** Whether the popup may cover the status bar. */
    public boolean e() {
        return (Z0 & OVERLAY_STATUS_BAR) != 0;
    }

    /** The content's gravity. */
    public int b() {
        return n1;
    }

    /** Places the popup against anchor again (async: once the anchor is laid out). */
    public void i(View anchor, boolean async) {
        x1 = new AnchorInfo(anchor, async);
    }

    /** The anchor a popup is placed against (K0) and whether it waits for its layout (k0). */
    public static final class AnchorInfo {
        public final Object K0;
        public final boolean k0;

        public AnchorInfo(Object view, boolean async) {
            this.K0 = view;
            this.k0 = async;
        }
    }
}
