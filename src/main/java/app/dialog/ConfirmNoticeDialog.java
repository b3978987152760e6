/*
 * Confirmation dialog with a remind line and a notice checkbox, whose state
 * ConfirmNoticeClickListener reads on confirm. Texts are stored in fields before the dialog is
 * shown and copied into the layout by q0 only when non-empty, so empty ones leave the view's
 * existing text unchanged. D0 then attaches listeners to both buttons and depends on the binding
 * that q0 set.
 */
package app.dialog;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.ui.uicenter.R;
import com.ui.uicenter.databinding.DialogConfirmNoticeBinding;
import app.common.holder.TaggedHolder;

public final class ConfirmNoticeDialog extends androidx.media3.common.h_2 {
    public DialogConfirmNoticeBinding binding;
    /**
     * When null, confirm skips the preference write and activity calls and only calls v0.
     */
    public TaggedHolder connectionHandle;
    public String title;
    public String content;
    public String remindText;
    public String confirmText;
    public String cancelText;

    @Override
    public final int C0() {
        return R.layout.dialog_confirm_notice;
    }

    @Override
    public final void D0() {
        binding.btnCancel.setOnClickListener(new ConfirmNoticeClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new ConfirmNoticeClickListener(this, 1));
    }

    @Override
    public final void q0(View view) {
        binding = DialogConfirmNoticeBinding.bind(view);
        if (!TextUtils.isEmpty(content)) binding.tvContent.setText(content);
        if (!TextUtils.isEmpty(confirmText)) binding.btnConfirm.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText)) binding.btnCancel.setText(cancelText);
        if (!TextUtils.isEmpty(title)) binding.tvTitle.setText(title);
        if (!TextUtils.isEmpty(remindText)) binding.tvRemind.setText(remindText);
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
    }

    public ConfirmNoticeDialog(int i) {
        super(i);
    }
}
