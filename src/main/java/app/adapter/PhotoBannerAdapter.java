/*
 * Shows full-screen zoomable photos in a banner, one PhotoView per page. Binding builds a
 * throwaway FileDomain that carries only a thumbnail URL and passes it to a thumbnail loader whose
 * retryCount is set to 0. Mode 1 loads from the item's download path; any other mode loads from
 * the remote URL that FileManager builds.
 */
package app.adapter;

import android.view.ViewGroup;

import callbacks.ConfigBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.camera.filemanage.GlideThumbLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class PhotoBannerAdapter extends BannerAdapter {
    public final int mode;
    public final GlideThumbLoader thumbnailLoader = new GlideThumbLoader();

    public PhotoBannerAdapter(List list, int mode) {
        super(list);
        this.mode = mode;
        // Set once here; this one loader serves every page.
        this.thumbnailLoader.retryCount = 0;
    }

    /**
     * Returns the banner's backing list field itself, not a copy.
     */
    public final List getDatas() {
        return this.mDatas;
    }

    public final void onBindView(Object obj, Object obj2, int position, int size) {
        FileDomain fileDomain = (FileDomain) obj2;
        FileDomain fileDomain2 = new FileDomain();
        if (this.mode == 1) {
            fileDomain2.setThumbnailUrl(fileDomain.getDownloadPath());
        } else {
            fileDomain2.setThumbnailUrl(FileManager.getRemoteUrl(fileDomain));
        }
        this.thumbnailLoader.loadThumb(fileDomain2, ((PhotoHolder) obj).photoView);
    }

    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        PhotoView photoView = new PhotoView(viewGroup.getContext());
        photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        photoView.setOnViewTapListener(new ConfigBuilder(this, 21));
        return new PhotoHolder(photoView);
    }
}
