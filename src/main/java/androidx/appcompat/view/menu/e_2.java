package androidx.appcompat.view.menu;

import android.opengl.GLSurfaceView;
import android.view.ViewTreeObserver;

/**
 * Layout listeners, chosen by type. Type 2: the live player's view was laid out anew, so its
 * picture is drawn again at the new size.
 */
public final class e_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int type;

    public e_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onGlobalLayout() {
        switch (type) {
            case 2:
                ((GLSurfaceView) owner).requestRender();
                return;
            default:
        }
    }
}
