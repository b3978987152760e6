/*
 * Wraps an inflated two-button layout in a platform Dialog. The constructor wires both buttons
 * once. The setters only change text, visibility and the listener fields that those click handlers
 * read at click time, so a listener can be set before or after show.
 */
package com.garsavex.navishare.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ui.uicenter.databinding.DialogCustomBinding;

/**
 * Message dialog of the navigation screens: title, message, cancel and confirm. Either button
 * closes the dialog and then runs its listener (if any).
 */
public class CustomDialog extends Dialog {
    public final DialogCustomBinding binding;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public CustomDialog(Context context) {
        super(context);
        binding = DialogCustomBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog or finishes the screen does so after this one has closed; a null listener just
        // closes it.
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
    }

    /**
     * The title view is made visible whenever a title is set.
     */
    public void setTitleRes(int resId) {
        binding.tvTitle.setText(resId);
        binding.tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleText(int resId) {
        setTitleRes(resId);
    }

    public void setMessage(int resId) {
        binding.tvMessage.setText(resId);
    }

    public void setMessageRes(int resId) {
        setMessage(resId);
    }

    /**
     * Stores the listener that the confirm handler reads; passing null leaves the button only
     * closing the dialog.
     */
    public void setPositiveButton(int textId, View.OnClickListener listener) {
        binding.btnConfirm.setText(textId);
        confirmListener = listener;
    }

    public void setConfirmButton(int textId, View.OnClickListener listener) {
        setPositiveButton(textId, listener);
    }

    /**
     * Unlike setPositiveButton, this also makes cancel visible, so an earlier hideCancelButton is
     * undone; call hideCancelButton after it to get a one-button dialog.
     */
    public void setNegativeButton(int textId, View.OnClickListener listener) {
        binding.btnCancel.setText(textId);
        binding.btnCancel.setVisibility(View.VISIBLE);
        cancelListener = listener;
    }

    public void setCancelButton(int textId, View.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    public void hideCancelButton() {
        binding.btnCancel.setVisibility(View.GONE);
    }
}
