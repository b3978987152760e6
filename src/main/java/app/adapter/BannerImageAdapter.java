/*
 * Feeds a banner carousel with full-size image pages. Each page view is a bare ImageView wrapped
 * in an ImageHolder. Binding ignores the page's string data and shows the same drawable resource
 * on every page.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ui.uicenter.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class BannerImageAdapter extends BannerAdapter {
    public BannerImageAdapter(List<String> list) {
        super(list);
    }

    /**
     * The bound item, position and size are all unused; obj must be an ImageHolder made by
     * onCreateHolder.
     */
    public final void onBindView(Object obj, Object obj2, int position, int size) {
        ((ImageHolder) obj).imageView.setImageResource(R.drawable.test);
    }

    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        // The -1 arguments are MATCH_PARENT, so each page fills the banner; center-crop scales the
        // image to cover it and trims the overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
