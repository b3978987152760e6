package binding;

import android.view.View;

import androidx.media3.common.h_2;

/**
 * Gives a popup its layout ({@link #layoutId}) and, once inflated, lets the owning dialog bind the
 * views (q0) and wire its buttons (D0).
 */
public class LayoutBinder {
    public final h_2 owner;
    public final int layoutId;

    public LayoutBinder(h_2 owner, int layoutId) {
        this.owner = owner;
        this.layoutId = layoutId;
    }

    public void bind(View view) {
        owner.q0(view);
        owner.D0();
    }
}
