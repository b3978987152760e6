package androidx.camera.camera2.internal.compat;

import android.widget.ImageView;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.GlideThumbListener;

/**
 * Tasks posted to a thread or view, chosen by type. Type 9: a thumbnail that failed to load is
 * loaded again by the same Glide loader.
 */
public final class n_2 implements Runnable {
    public final Object owner;
    public final int type;
    public final Object first;
    public final Object second;

    public n_2(Object owner, int type, Object first, Object second) {
        this.owner = owner;
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 9: {
                GlideThumbListener listener = (GlideThumbListener) owner;
                listener.owner.loadThumb((FileDomain) first, (ImageView) second);
                return;
            }
            default:
        }
    }
}
