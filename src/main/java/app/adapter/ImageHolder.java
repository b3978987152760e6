/*
 * Wraps a single ImageView that is itself the page's root view, so banner binding can set its
 * image directly.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
