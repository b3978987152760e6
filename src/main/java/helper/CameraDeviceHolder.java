package helper;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.ui.activity.LocalAlbumActivity;
import com.ui.uicenter.databinding.ActivityPicPreviewBinding;
import com.youth.banner.listener.OnPageChangeListener;

import app.camera.ui.PictureHolder;
import gg.PlayerStatus;
import gg.TitleAlign;

/**
 * Album and photo viewer listeners by kind. 22: the video/photo tabs of LocalAlbumActivity
 * (target) turn its pager. 28: the photo viewer's banner (target: its PictureHolder) tells which
 * picture is shown: the holder's position, the title and the download/share buttons follow.
 */
public final class CameraDeviceHolder implements PlayerStatus, OnPageChangeListener {
    public final Object target;
    public final int kind;

    public CameraDeviceHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(int position) {
        if (kind == 22) {
            ((LocalAlbumActivity) target).mBinding.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (kind != 28) {
            return;
        }
        PictureHolder holder = (PictureHolder) target;
        if (holder.files == null || position < 0 || position >= holder.files.size()) {
            return;
        }
        holder.position = position;
        ActivityPicPreviewBinding binding = (ActivityPicPreviewBinding) holder.binding;
        binding.titleView.setTextContent(TitleAlign.CENTER, ((FileDomain) holder.files.get(position)).getName());
        holder.updateButtons();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
