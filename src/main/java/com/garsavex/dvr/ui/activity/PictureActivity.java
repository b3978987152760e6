/*
 * Opens a swipeable picture viewer on the list in SelectStateManager.showFiles, starting at the
 * index and in the mode given by the intent. A PictureHolder carries the list, position, display
 * mode and file manager, and the banner listeners and the download, share and delete actions all
 * work through it. Mode 1, the intent default, uses the connected camera's fileManager and offers
 * download. Any other mode uses a new MediaFileViewModel and offers share. The resume, pause and
 * destroy callbacks are forwarded to the holder.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.color.utilities.a_2;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.camera.filemanage.MediaFileViewModel;
import com.garsavex.dvr.util.SelectStateManager;
import com.garsavex.dvr.util.ShareUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityPicPreviewBinding;

import gg.DownloadPresenter;
import gg.TitleAlign;

import app.dialog.NoticeDialog;

import helper.CameraDeviceHolder;

import j8.ToastUtil;

import java.util.List;

import app.context.ActiveSdk;

import app.camera.ui.PictureBannerListener;
import app.camera.ui.PictureHolder;

import app.media2.ConnectionFactory;

import app.camera2.CameraConnector;

import app.adapter.PhotoBannerAdapter;

import app.callback2.PictureClickListener;

public class PictureActivity extends BaseActivity<ActivityPicPreviewBinding> {
    public PictureHolder pictureHolder;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pic_preview;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        ConnectionFactory.with(this).setEnabled(true);
        pictureHolder = new PictureHolder(mBinding);
        // The holder is given this same list object from the singleton, not a list of its own.
        List<FileDomain> files = SelectStateManager.getInstance().showFiles;
        // With no "from" extra the value is 1, so the camera mode is chosen when the caller sets
        // nothing.
        int from = getIntent().getIntExtra("from", 1);
        pictureHolder.files = files;
        pictureHolder.displayMode = from;
        pictureHolder.loader = new PhotoBannerAdapter(files, from);
        mBinding.bannerView.setAdapter(pictureHolder.loader);
        mBinding.bannerView.setOnBannerListener(new PictureBannerListener(pictureHolder));
        mBinding.bannerView.addOnPageChangeListener(new CameraDeviceHolder(pictureHolder, 28));

        // Mode 1 hides share and shows download; for example "from" = 2 shows share and hides
        // download.
        if(pictureHolder.displayMode==1){
            mBinding.liShare.setVisibility(View.GONE);
            mBinding.liDownload.setVisibility(View.VISIBLE);
        }else{
            mBinding.liShare.setVisibility(View.VISIBLE);
            mBinding.liDownload.setVisibility(View.GONE);
        }
        if (pictureHolder.displayMode==1) {
            pictureHolder.fileManager = CameraConnector.getInstance().camera.fileManager;
        } else {
            pictureHolder.fileManager = new MediaFileViewModel(ActiveSdk.application);
        }
        // "pos" defaults to 0 and must be a valid index into files, because List.get on the next
        // line throws otherwise, including on an empty list.
        pictureHolder.position = getIntent().getIntExtra("pos", 0);
        mBinding.titleView.setTextContent(TitleAlign.CENTER,((FileDomain) pictureHolder.files.get(pictureHolder.position)).getName());
        mBinding.bannerView.setCurrentItem(pictureHolder.position, false);
        // Called after position is set, so the buttons reflect the file the viewer opens on.
        pictureHolder.updateButtons();

        setClicks(new PictureClickListener(this, 0),new View[]{mBinding.liDownload});
        setClicks(new PictureClickListener(this, 1),new View[]{mBinding.liShare});
        setClicks(new PictureClickListener(this, 2),new View[]{mBinding.liDelete});
    }

    public final void onDownloadClick(View v) {
        // The holder's activity is cast back to PictureActivity to reach the permission helper.
        DownloadPresenter presenter = pictureHolder;
        BaseActivity activity = presenter.activity;
        PictureActivity pictureActivity = (PictureActivity) activity;
        // Shows the message only when the storage permission is already granted
        if (pictureActivity.startRequestIoPerMissionAndNext(new a_2(presenter, 3))) {
            ToastUtil.showMessage(activity, pictureActivity.getString(R.string.downloading));
        }
    }

    public final void onShareClick(View v) {
        PictureHolder holder = pictureHolder;
        String path = FileManager.getFilePath((FileDomain) holder.files.get(holder.position));
        ShareUtil.shareFile(holder.activity, "image/*", path);
    }

    public final void onDeleteClick(View v) {
        PictureHolder holder = pictureHolder;
        // Deletion waits for confirmation: the dialog's callback is a PictureBannerListener over
        // the same holder, the same type the banner uses as its listener.
        NoticeDialog dialog = new NoticeDialog(2);
        dialog.setContent(((PictureActivity) holder.activity).getString(R.string.delete_confirm));
        dialog.noticeCallback = new PictureBannerListener(holder);
        dialog.show();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The holder receives each lifecycle step after the base activity has handled it.
        pictureHolder.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        pictureHolder.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pictureHolder.onDestroy();
    }

    @Override
    public final void onPermissonGranted() {
        super.onPermissonGranted();
        // Repeats the request made in onDownloadClick once a permission is granted, with the same
        // toast shown only when the call returns true.
        DownloadPresenter presenter = pictureHolder;
        BaseActivity activity = presenter.activity;
        PictureActivity pictureActivity = (PictureActivity) activity;
        if (pictureActivity.startRequestIoPerMissionAndNext(new a_2(presenter, 3))) {
            ToastUtil.showMessage(activity, pictureActivity.getString(R.string.downloading));
        }
    }

}
