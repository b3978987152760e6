/*
 * Two-tab switcher: imgV1 starts selected, and each tab gets a TabClickListener with index 0 or 1.
 * animateTabSwitch slides the newly activated and the deactivated tab with two 200 ms translationX
 * animators. A width correction keeps tabs of different sizes lined up. TabAnimatorListener is
 * attached to the activated tab's animator only. The animating flag starts false, and
 * selectedListener holds the PlayerStatus callback set through setmOnSelectedListener.
 */
package com.ui.uicenter.wedgit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.uicenter.databinding.TabScaleAnmiteViewBinding;

import gg.PlayerStatus;
import app.ui.listener.TabClickListener;
import app.ui.listener.TabAnimatorListener;

public class TabScaleAnimateView extends FrameLayout {
    public TabScaleAnmiteViewBinding binding;
    public boolean animating;

    public TabScaleAnimateView(@NonNull Context context) {
        super(context);
        animating = false;
        initViews();
    }

    public TabScaleAnimateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        animating = false;
        initViews();
    }

    public TabScaleAnimateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animating = false;
        initViews();
    }

    public final void animateTabSwitch(ImageView activated, ImageView deactivat) {
        // A negative offset means the activated tab lies left of the deactivated one; width1 is
        // their width difference.
        float offset = activated.getX() - deactivat.getX();
        float width1 = deactivat.getWidth() - activated.getWidth();// avoid when different size of tab items
        ObjectAnimator anim2, anim1;
        // Example: activated x 0 width 80, deactivated x 100 width 100 gives offset -100 and
        // width1 20. The deactivated tab then runs 120 to 0 and the activated one -100 to 0.
        if (offset < 0) {
            float rawsetOffset = Math.abs(offset);
            // With a positive width1 this value is replaced on the next line, so only width1 <= 0
            // keeps rawsetOffset minus the difference.
            offset = rawsetOffset - Math.abs(width1);
            if (width1 > 0) offset = rawsetOffset + width1;
            anim2 = ObjectAnimator.ofFloat(deactivat, "translationX", new float[]{offset, 0f});
            anim1 = ObjectAnimator.ofFloat(activated, "translationX",
                    new float[]{-rawsetOffset, 0f});
        } else {
            // Example: activated x 100 width 80, deactivated x 0 width 100 gives offset 100 and
            // width1 20. The deactivated tab moves 0 to 100 and the activated one 0 to -80.
            float index1One = offset, index2MoveOffset = offset;
            offset = index1One + Math.abs(width1);
            if ((width1 > 0)) offset = index2MoveOffset - width1;
            anim2 = ObjectAnimator.ofFloat(deactivat, "translationX", new float[]{0f, index1One});
            anim1 = ObjectAnimator.ofFloat(activated, "translationX", new float[]{0f, -offset});
        }
        anim2.setDuration(200);
        anim2.start();
        anim1.setDuration(200);
        anim1.start();
        // The listener is added after start(), on the activated tab's animator only.
        anim1.addListener(new TabAnimatorListener(TabScaleAnimateView.this));
    }

    public final void initViews() {
        binding = TabScaleAnmiteViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // imgV1 is the selected tab before any click.
        binding.imgV1.setSelected(true);
        binding.imgV1.setOnClickListener(new TabClickListener(TabScaleAnimateView.this, 0));
        binding.imgV2.setOnClickListener(new TabClickListener(TabScaleAnimateView.this, 1));
    }

    //  控制开关接口区
    public PlayerStatus selectedListener;

    public void setmOnSelectedListener(PlayerStatus listener) {
        selectedListener = listener;
    }
}
