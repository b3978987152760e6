/*
 * Outline provider that gives a view a rounded rectangle covering its full width and height,
 * passing layout.a1 as the corner radius. Both variants produce the same outline.
 */
package ui.effects;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.kongzue.dialogx.style.views.BlurLinearLayout;

public final class RoundOutlineLinearProvider extends ViewOutlineProvider {
    public final int variant;
    public final BlurLinearLayout layout;

    public RoundOutlineLinearProvider(BlurLinearLayout blurLinearLayout, int i) {
        super();
        this.variant = i;
        this.layout = blurLinearLayout;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.variant) {
            case 0:
                // a1 is read on every call, so a changed value appears once the outline is
                // recomputed, for example after invalidateOutline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.layout.a1);
                return;
            default:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.layout.a1);
                return;
        }
    }
}
