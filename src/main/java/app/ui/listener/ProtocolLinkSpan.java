/*
 * Clickable link span for the two agreement texts in the protocol dialog: clicking passes the
 * span's text and a localized title to the dialog's secondPanel callback, and drawing styles the
 * link with the theme's custom text color and an underline.
 */
package app.ui.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ui.uicenter.R;
import com.ui.uicenter.wedgit.ProtocolDialog;

import j7.ThemeUtils;

/**
 * 协议弹窗内，链接文字的点击事件监听
 */
public final class ProtocolLinkSpan extends ClickableSpan {
    
    public final int kind; // 0=用户协议, 1=隐私政策
    public final ProtocolDialog dialog;
    public final String text;

    public ProtocolLinkSpan(ProtocolDialog dialog, String txt, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.text = txt;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 takes the user-agreement title and any other kind the privacy-policy title; both
        // go through the same secondPanel, so a null panel makes the click do nothing.
        if (kind == 0) {
            if (dialog.secondPanel != null) {
                String title = dialog.getContext().getString(R.string.title_user_agreement);
                dialog.secondPanel.invoke(text, title);
            }
        } else {
            if (dialog.secondPanel != null) {
                String title = dialog.getContext().getString(R.string.privacy_policy);
                dialog.secondPanel.invoke(text, title);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (kind == 0) {
            ds.setColor(ThemeUtils.getAttrColor(R.attr.custom_textColor, dialog.getContext()));
            ds.setUnderlineText(true);
        } else {
            ds.setColor(ThemeUtils.getAttrColor(R.attr.custom_textColor, dialog.getContext()));
            ds.setUnderlineText(true);
        }
    }
}
