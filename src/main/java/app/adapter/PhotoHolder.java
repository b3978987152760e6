/*
 * Wraps the PhotoView that forms a whole banner page so PhotoBannerAdapter can load an image
 * straight into it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoHolder extends RecyclerView.ViewHolder {
    public final PhotoView photoView;

    public PhotoHolder(PhotoView photoView) {
        super(photoView);
        this.photoView = photoView;
    }
}
