package com.google.android.material.snackbar;

import android.view.View;

import com.garsavex.camera.data.FileDomain;

import app.adapter.FileAdapter;
import app.adapter.GroupHolder;
import app.dialog.NoticeDialog;
import app.ui.adapters.MessageListAdapter;

import com.garsavex.gpsunauth.bean.MessageListPageBean;
import com.garsavex.navishare.ui.DeviceMessageActivity;
import com.garsavex.navishare.ui.DeviceMessageCallback;
import com.garsavex.navishare.ui.MessageDeleteCallback;

/**
 * Click listeners of list rows, chosen by type. Type 12: a tap on a group title of the file list
 * folds the group's files away or opens them again, turning the arrow. Type 5: the delete icon of a
 * GPS alert message asks for confirmation, then deletes the message.
 */
public final class a_2 implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object value;

    public a_2(int type, Object owner, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 12: {
                GroupHolder holder = (GroupHolder) owner;
                String title = (String) value;
                boolean fold = !holder.arrowView.isSelected();
                holder.arrowView.setSelected(fold);
                holder.arrowView.setRotation(fold ? -90f : 0f);
                FileAdapter adapter = holder.adapter;
                for (Object item : adapter.items) {
                    FileDomain domain = (FileDomain) item;
                    if (!domain.isTitle() && title != null && title.equals(domain.getTitle())) {
                        domain.gone = fold;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                // The delete icon of a message row asks before the message is deleted.
                MessageListAdapter adapter = (MessageListAdapter) owner;
                DeviceMessageActivity activity = ((DeviceMessageCallback) adapter.clickListener).getActivity();
                NoticeDialog dialog = new NoticeDialog(2);
                dialog.setContent(activity.getString(com.ui.uicenter.R.string.confirm_delete));
                dialog.noticeCallback = new MessageDeleteCallback(activity, (MessageListPageBean.DataResult) value);
                dialog.show();
                return;
            }
            default:
        }
    }
}
