/*
 * Confirm dialog with a title, content, notice and two buttons, whose texts and handlers are held
 * in fields until the layout is bound. q0 binds the view and copies any stored non-empty texts
 * into it, then D0 attaches one ConfirmClickListener per button. Each setter updates the bound
 * view when binding exists and always stores the value, so a later q0 applies it too.
 */
package app.dialog;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.garsavex.navishare.ui.dvr.ImeiInputListener;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.DialogConfirmBinding;

public final class ConfirmDialog extends androidx.media3.common.h_2 {
    /**
     * Null until q0 runs. D0 dereferences it, so q0 must come first.
     */
    public DialogConfirmBinding binding;
    public ConfirmCallback confirmCallback;
    public ImeiInputListener cancelHandler;
    public String title;
    public String content;
    public Spanned spannedContent;
    public String confirmText;
    public String cancelText;
    public String notice;

    @Override
    public final int C0() {
        return R.layout.dialog_confirm;
    }

    @Override
    public final void D0() {
        binding.btnCancel.setOnClickListener(new ConfirmClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new ConfirmClickListener(this, 1));
    }

    public final void setNotice(String text) {
        if (binding != null) {
            binding.tvNotice.setText(text);
            binding.tvNotice.setVisibility(View.VISIBLE);
        }
        notice = text;
    }

    /**
     * The callback is stored even when the text is null, and ConfirmClickListener reads it again
     * on each click.
     */
    public final void setConfirm(String text, ConfirmCallback callback) {
        confirmCallback = callback;
        if (binding != null) {
            binding.btnConfirm.setText(text);
        }
        confirmText = text;
    }

    public final void setTitle(String text) {
        if (binding != null) {
            binding.tvTitle.setText(text);
        }
        title = text;
    }

    @Override
    public final void q0(View view) {
        binding = DialogConfirmBinding.bind(view);
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        // Checked after content, so when both are set the spanned text replaces the plain one.
        if (spannedContent != null) {
            binding.tvContent.setText(spannedContent);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.btnConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.btnCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(notice)) {
            binding.tvNotice.setText(notice);
            binding.tvNotice.setVisibility(View.VISIBLE);
        }
        // Lets long content scroll inside its text view.
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
    }

    public ConfirmDialog(int i) {
        super(i);
    }
}
