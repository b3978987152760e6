/*
 * Key listener whose behaviour depends on the index given at construction. Index 0 treats the
 * target as the navigation activity and switches its projection status icon between shown and gone
 * on each key-down. Any other index treats the target as an activity and sends it a back press
 * when the back key is released. Only that back-key branch consumes the event; the icon branch
 * always returns false, so the key still reaches other handlers.
 */
package app.map;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.garsavex.navishare.anavi.PhoneNaviMotoActivity;
import com.ui.uicenter.databinding.ActivityPhoneAmapNaviBinding;

import android.app.Activity;

public final class NaviKeyListener implements View.OnKeyListener {

    /**
     * Cast according to index, so the caller must pass a matching type or onKey throws
     * ClassCastException.
     */
    public final Object target;
    public final int index;

    public NaviKeyListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent motionEvent) {
        switch (index) {
            default: {
                if (i != KeyEvent.KEYCODE_BACK || motionEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                ((Activity) this.target).onBackPressed();
                return true;
            }
            case 0: {
                ActivityPhoneAmapNaviBinding binding;

                // Only key-down counts, so one press switches the icon once rather than on both
                // down and up.
                if (motionEvent == null || motionEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // Toggles the projection status icon on each key press
                binding = (ActivityPhoneAmapNaviBinding) ((PhoneNaviMotoActivity) this.target).binding;
                // A visible icon is hidden; a gone or invisible icon is shown by the code below,
                // and a missing binding or icon leaves nothing to change.
                if (binding != null && (binding.ivProjectStatus1) != null && ((binding.ivProjectStatus1).getVisibility() == View.VISIBLE)) {
                    binding = (ActivityPhoneAmapNaviBinding) ((PhoneNaviMotoActivity) this.target).binding;
                    ImageView iv = null;
                    if (binding != null) {
                        iv = (ImageView) (binding.ivProjectStatus1);
                    }
                    if (iv == null) {
                        return false;
                    }
                    iv.setVisibility(View.GONE);
                    return false;
                }
                binding = (ActivityPhoneAmapNaviBinding) ((PhoneNaviMotoActivity) this.target).binding;
                ImageView iv = null;
                if (binding != null) {
                    iv = (ImageView) (binding.ivProjectStatus1);
                }
                if (iv != null) {
                    iv.setVisibility(View.VISIBLE);
                }
                return false;
            }
        }
    }
}
