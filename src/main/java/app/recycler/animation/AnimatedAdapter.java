/*
 * Wraps another RecyclerView adapter and forwards item count, ids, view types, holder creation,
 * binding and lifecycle callbacks to it. On top of that it adds a one-time entrance animation when
 * items are bound. lastAnimatedPosition marks the highest position animated so far; binding a
 * position at or below it resets the view to its resting state, so scrolling back does not replay
 * the effect. Observers are registered on both this adapter and the delegate, so change
 * notifications from the delegate reach the RecyclerView.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;


import java.lang.ref.Reference;

public final class AnimatedAdapter extends RecyclerView.Adapter {
    /**
     * Length of each entrance animation in milliseconds, fixed at 250 by the constructor.
     */
    public final int animationDuration;
    /**
     * 0 fades items in; any other value slides them up from one item height below.
     */
    public final int animationType;
    public final boolean animateOnce;
    /**
     * Starts at -1 so that position 0 animates on its first bind. It only increases, because the
     * animating branch runs only for positions above it.
     */
    public int lastAnimatedPosition;
    public final RecyclerView.Adapter delegate;
    public final LinearInterpolator interpolator;

    public AnimatedAdapter(RecyclerView.Adapter adapter, int animationType) {
        super();
        this.animationType = animationType;
        this.animationDuration = 250;
        this.interpolator = new LinearInterpolator();
        this.lastAnimatedPosition = -1;
        this.animateOnce = true;
        this.delegate = adapter;
    }

    @Override
    public final int getItemCount() {
        return this.delegate.getItemCount();
    }

    @Override
    public final long getItemId(int position) {
        return this.delegate.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return this.delegate.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int animationCount = 0;

        this.delegate.onBindViewHolder(viewHolder, position);
        // A holder without a position yields -1, which is never above lastAnimatedPosition, so it
        // takes the reset branch.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (this.animateOnce && adapterPosition <= this.lastAnimatedPosition) {
            // 已播放过动画的位置：复位视图属性
            View view = viewHolder.itemView;
            // Sets every transform to its identity value and centres the pivot, so a reused view
            // does not keep a fade or offset left by an earlier animation.
            view.setAlpha(1.0F);
            view.setScaleY(1.0F);
            view.setScaleX(1.0F);
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            view.setRotation(0.0F);
            view.setRotationY(0.0F);
            view.setRotationX(0.0F);
            view.setPivotY(view.getMeasuredHeight() / 2);
            view.setPivotX(view.getMeasuredWidth() / 2);
            Reference viewReference = new java.lang.ref.WeakReference<>(view);
            View current = (View) viewReference.get();
            if (current != null) {
                current.animate().setInterpolator(null);
            }

            current = (View) viewReference.get();
            if (current != null) {
                current.animate().setStartDelay(0L);
            }
        } else {

            View view = viewHolder.itemView;
            Animator[] animators;
            switch (this.animationType) {
                case 0:
                    animators = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F)};
                    break;
                default:
                    // The slide starts one measured height down; a view not yet measured has
                    // height 0 and so does not move.
                    animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0.0F)};
                    break;
            }

            int length = animators.length;
            while (animationCount < length) {
                Animator animator = animators[animationCount];
                // Each animator jumps to its start value right away, so the item appears
                // transparent or offset and then reaches its resting state over the set duration.
                animator.setDuration(this.animationDuration).start();
                animator.setInterpolator(this.interpolator);
                animationCount++;
            }
            // Example: after binding 0 to 5, rebinding 3 resets without animating, while binding 6
            // animates and moves the marker to 6.
            this.lastAnimatedPosition = adapterPosition;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.delegate.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.delegate.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        this.delegate.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        this.delegate.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Unlike the other callbacks, here the delegate is told before the base class.
        this.delegate.onViewRecycled(viewHolder);
        super.onViewRecycled(viewHolder);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering on both means the delegate's own notify calls reach the same observer.
        super.registerAdapterDataObserver(observer);
        this.delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        this.delegate.unregisterAdapterDataObserver(observer);
    }
}
