/*
 * Handles the protocol dialog's two buttons: each dismisses the dialog first, then forwards the
 * click to a dialog-held listener, kind 0 to thirdPanel and any other kind to firstPanel, skipping
 * a null one.
 */
package app.ui.listener;

import android.view.View;

import com.ui.uicenter.wedgit.ProtocolDialog;

/**
 * 协议弹窗按钮点击回调
 */
public final class ProtocolClickListener implements View.OnClickListener {
    
    public final int kind;
    public final ProtocolDialog dialog;

    public ProtocolClickListener(ProtocolDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            dialog.dismiss();
            
            if (dialog.thirdPanel != null) {
                dialog.thirdPanel.onClick(v);
            }
        } else {
            dialog.dismiss();
            
            if (dialog.firstPanel != null) {
                dialog.firstPanel.onClick(v);
            }
        }
    }
}
