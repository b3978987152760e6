/*
 * Lists the options of one LIST-type setting and sends a picked option to the camera. initData
 * reads the SettingItem from the "data" extra, titles the screen from it and builds a vertical
 * list with dividers from an ItemListAdapter that has this activity as its listener. onOptionClick
 * then passes a tapped option to the shared view model together with the item's ids and type.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.camera2.CameraConnector;

import app.callback2.SettingItemObserver;

import camera.settings.SettingItem;
import camera.settings.SettingOption;
import camera.settings.SettingViewModel;

import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivitySubSettingBinding;

import gg.TitleAlign;

import adapter.ItemListAdapter;

public class SubSettingActivity extends BaseActivity<ActivitySubSettingBinding> {

    public ItemListAdapter adapter;
    public SettingItem settingInfo;
    public SettingViewModel viewModel;

    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.activity_sub_setting;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Needs CameraConnector's camera to be set, as SettingActivity does, or this throws
        // NullPointerException.
        this.viewModel = CameraConnector.getInstance().camera.settingViewModel;

        // From API 33 the item is read through IntentCompat. Older versions read the "data" extra
        // directly.
        if (Build.VERSION.SDK_INT >= 33) {
            this.settingInfo = IntentCompat.getSerializableExtra(getIntent(), "data", SettingItem.class);
        } else {
            this.settingInfo = (SettingItem) getIntent().getSerializableExtra("data");
        }

        SettingItem item = this.settingInfo;
        // Without the extra the screen stays empty: no title, layout manager or adapter is set,
        // and settingInfo and adapter stay null.
        if (item == null) {
            return;
        }

        int title = item.title;
        // A positive title is read as a string resource id; zero or less falls back to the literal
        // titleStr.
        if (title > 0) {
            ((ActivitySubSettingBinding) this.mBinding).titleView.setTextResource(TitleAlign.CENTER, title);
        } else {
            ((ActivitySubSettingBinding) this.mBinding).titleView.setTextContent(TitleAlign.CENTER, item.titleStr);
        }

        ((ActivitySubSettingBinding) this.mBinding).rvSubList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ((ActivitySubSettingBinding) this.mBinding).rvSubList.addItemDecoration(decoration);
        this.adapter = new ItemListAdapter(2, this.settingInfo);
        // The activity itself is the adapter's listener, so taps in the list are reported back to
        // this activity.
        this.adapter.listener = this;
        ((ActivitySubSettingBinding) this.mBinding).rvSubList.setAdapter(this.adapter);
    }

    /**
     * A tapped option is sent to the camera; SettingItemObserver kind 1 stores it in settingInfo,
     * redraws the list and returns the item to SettingActivity.
     */
    public final void onOptionClick(SettingOption option) {
        // The option is sent as tapped, not written into the item's first option as
        // SettingActivity does; settingInfo must be non-null here.
        showLoading();
        viewModel.updateSetting(settingInfo.settingId, settingInfo.platformId, settingInfo.settingType, option)
                .observe(this, new SettingItemObserver(this, option, 1));
    }
}
