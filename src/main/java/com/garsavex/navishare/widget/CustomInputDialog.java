package com.garsavex.navishare.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ui.uicenter.databinding.DialogCustomInputBinding;

import dialogs.InputConfirmListener;
import shop.ShopListener;

/**
 * Dialog with a title, one text field (with a scan icon beside it), cancel and confirm buttons,
 * and a shop link shown once a shop listener is set. Confirm hands the typed text to its listener,
 * which closes the dialog when it is done; cancel closes it and then runs its listener.
 */
public class CustomInputDialog extends Dialog {
    public final DialogCustomInputBinding binding;
    private InputConfirmListener confirmListener;
    private View.OnClickListener cancelListener;
    private ShopListener shopListener;

    public CustomInputDialog(Context context) {
        super(context);
        // Inflated against the window's content frame so the layout's own width (300dp) is kept.
        binding = DialogCustomInputBinding.inflate(LayoutInflater.from(context), findViewById(android.R.id.content), false);
        setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        binding.tvShop.setVisibility(View.GONE);
        binding.btnConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(binding.etInput.getText().toString(), this);
            } else {
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        binding.tvShop.setOnClickListener(v -> {
            dismiss();
            if (shopListener != null) {
                shopListener.openShop();
            }
        });
    }

    public void setTitleRes(int resId) {
        binding.tvTitle.setText(resId);
    }

    public void setTitleText(int resId) {
        setTitleRes(resId);
    }

    public void setPositiveButton(int textId, InputConfirmListener listener) {
        binding.btnConfirm.setText(textId);
        confirmListener = listener;
    }

    public void setConfirmButton(int textId, InputConfirmListener listener) {
        setPositiveButton(textId, listener);
    }

    public void setNegativeButton(int textId, View.OnClickListener listener) {
        binding.btnCancel.setText(textId);
        cancelListener = listener;
    }

    public void setCancelButton(int textId, View.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    public void setShopListener(ShopListener listener) {
        shopListener = listener;
        binding.tvShop.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void setDismissListener(ShopListener listener) {
        setShopListener(listener);
    }

    /**
     * Puts text (a scanned code, for instance) into the field.
     */
    public void setInputText(String text) {
        binding.etInput.setText(text);
        if (!TextUtils.isEmpty(text)) {
            binding.etInput.setSelection(text.length());
        }
    }

    public void setInput(String text) {
        setInputText(text);
    }

    public void setText(String text) {
        setInputText(text);
    }

    public void setContent(String text) {
        setInputText(text);
    }

    public void fillContent(String text) {
        setInputText(text);
    }
}
