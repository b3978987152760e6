/*
 * Dialog with a new password field and a confirmation field. q0 only binds the layout, so both
 * fields start with the layout's own content, and D0 then wires cancel, confirm and the two eye
 * icons to WifiPwdClickListener with types 0 to 3. D0 needs the binding that q0 set.
 */
package app.dialog;

import android.view.View;

import com.ui.uicenter.R;
import com.ui.uicenter.databinding.DialogWifiPwdBinding;
import app.callback2.MultiplexListener;

public final class WifiPwdDialog extends androidx.media3.common.h_2 {
    public DialogWifiPwdBinding binding;
    public MultiplexListener settingsHost;

    @Override
    public final int C0() {
        return R.layout.dialog_wifi_pwd;
    }

    @Override
    public final void D0() {
        binding.btnCancel.setOnClickListener(new WifiPwdClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new WifiPwdClickListener(this, 1));
        binding.icEyes1.setOnClickListener(new WifiPwdClickListener(this, 2));
        binding.icEyes2.setOnClickListener(new WifiPwdClickListener(this, 3));
    }

    @Override
    public final void q0(View view) {
        binding = DialogWifiPwdBinding.bind(view);
    }

    public WifiPwdDialog(int i) {
        super(i);
    }
}
