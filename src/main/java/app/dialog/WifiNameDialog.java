/*
 * Dialog with a text field for a new Wi-Fi name. q0 binds the layout and prefills the field from
 * wifiName when it is non-empty. D0 wires cancel and confirm to WifiNameClickListener, which reads
 * the field and settingsHost.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.ui.uicenter.R;
import com.ui.uicenter.databinding.DialogWifiNameBinding;
import app.callback2.MultiplexListener;

public final class WifiNameDialog extends androidx.media3.common.h_2 {
    public DialogWifiNameBinding binding;
    /**
     * Its target must be a SettingActivity; when null, confirm does nothing beyond v0.
     */
    public MultiplexListener settingsHost;
    public String wifiName;

    @Override
    public final int C0() {
        return R.layout.dialog_wifi_name;
    }

    @Override
    public final void D0() {
        binding.btnCancel.setOnClickListener(new WifiNameClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new WifiNameClickListener(this, 1));
    }

    @Override
    public final void q0(View view) {
        binding = DialogWifiNameBinding.bind(view);
        if (!TextUtils.isEmpty(wifiName)) {
            binding.etWifiName.setText(wifiName);
        }
    }

    public WifiNameDialog(int i) {
        super(i);
    }
}
