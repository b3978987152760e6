/*
 * Message dialog with a confirm button and an optional cancel button. Content is kept in a field
 * and applied by q0, or directly by setContent once the view is bound. D0 then wires both buttons
 * to NoticeClickListener.
 */
package app.dialog;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.ui.uicenter.R;
import com.ui.uicenter.databinding.DialogNoticeBinding;

public final class NoticeDialog extends androidx.media3.common.h_2 {
    public DialogNoticeBinding binding;
    public NoticeCallback noticeCallback;
    public String content;
    /**
     * Only read in q0, so it must be set before the view is bound. Once hidden, the cancel button
     * is not shown again by this class.
     */
    public boolean hideCancel;

    @Override
    public final int C0() {
        return R.layout.dialog_notice;
    }

    @Override
    public final void D0() {
        binding.btnCancel.setOnClickListener(new NoticeClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new NoticeClickListener(this, 1));
    }

    public final void setContent(String text) {
        if (binding != null) {
            binding.tvContent.setText(text);
        }
        content = text;
    }

    @Override
    public final void q0(View view) {
        binding = DialogNoticeBinding.bind(view);
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        if (hideCancel) {
            binding.btnCancel.setVisibility(View.GONE);
        }
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
    }

    public NoticeDialog(int i) {
        super(i);
    }
}
