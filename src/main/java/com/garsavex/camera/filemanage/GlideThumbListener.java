/*
 * Responds to each Glide thumbnail request that GlideThumbLoader starts. On failure it posts a
 * retry to the view while the loader's retryCount is under 3; on success it sets that count back
 * to 0. The count lives on the loader, so all requests through one loader share it.
 */
package com.garsavex.camera.filemanage;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.internal.compat.n_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garsavex.camera.data.FileDomain;

import timber.log.Timber;

// Listener for Glide to handle thumbnail loading errors and retry logic
public final class GlideThumbListener implements RequestListener {
    public final FileDomain domain;
    public final ImageView view;
    public final GlideThumbLoader owner;

    public GlideThumbListener(GlideThumbLoader owner, ImageView view, FileDomain domain) {
        this.owner = owner;
        this.view = view;
        this.domain = domain;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {

        // Retry loading thumbnail up to 3 times if it fails
        if (owner.retryCount < 3) {
            // The count runs 0→1→2→3 over three failures, so the fourth failure in a row is logged
            // instead of retried.
            owner.retryCount += 1;
            View retryView = view;
            if (retryView != null) {
                // The n_2 task gets this listener, the domain and the view, and runs later on the
                // view's message queue.
                retryView.post(new n_2(this, 9, domain, retryView));
            }
            // Returning true tells Glide the failure is handled, so it does not show its error
            // handling on the target.
            return true;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("GlideThumbLoader");
        logger.e("loadThumb onLoadFailed::%s", e.getMessage());
        logger.tag("GlideThumbLoader");
        logger.e(e);
        return false;

    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
        owner.retryCount = 0;
        // Returning false lets Glide put the image into the view as usual.
        return false;
    }
}
