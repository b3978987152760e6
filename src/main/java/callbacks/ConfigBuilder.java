package callbacks;

import android.view.View;

import com.github.chrisbanes.photoview.OnViewTapListener;

/**
 * Tap listeners of the photo pager, chosen by type. Type 21: a tap on a photo page counts as a
 * click on the page, so the pager's banner listener shows or hides the bottom bar.
 */
public final class ConfigBuilder implements OnViewTapListener {
    public final Object owner;
    public final int type;

    public ConfigBuilder(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        switch (type) {
            case 21:
                view.performClick();
                return;
            default:
        }
    }
}
