/*
 * Click handler for the two tabs of a TabScaleAnimateView, chosen by kind: a click is ignored
 * while an animation runs or when its tab is already selected; otherwise it reports login mode 0
 * or 1 to the selected listener, starts the switch animation and swaps selection.
 */
package app.ui.listener;

import android.view.View;

import com.ui.uicenter.wedgit.TabScaleAnimateView;

import app.callback2.MultiplexListener;

public final class TabClickListener implements View.OnClickListener {
    
    public final int kind; // 0=第一个按钮, 1=第二个按钮
    public final TabScaleAnimateView view;

    public TabClickListener(TabScaleAnimateView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            TabScaleAnimateView p = view;
            if (p.animating) return;
            if (p.binding.imgV1.isSelected()) return;
            // The selected listener is cast to MultiplexListener, so any other listener type
            // throws ClassCastException here.
            if (p.selectedListener != null) {
                ((MultiplexListener) p.selectedListener).applyLoginMode(0);
            }
            p.animateTabSwitch(p.binding.imgV2, p.binding.imgV1);
            p.binding.imgV1.setSelected(true);
            p.binding.imgV2.setSelected(false);
        } else {
            TabScaleAnimateView p = view;
            if (p.animating) return;
            if (p.binding.imgV2.isSelected()) return;
            if (p.selectedListener != null) {
                ((MultiplexListener) p.selectedListener).applyLoginMode(1);
            }
            p.animateTabSwitch(p.binding.imgV2, p.binding.imgV1);
            p.binding.imgV2.setSelected(true);
            p.binding.imgV1.setSelected(false);
        }
    }
}
