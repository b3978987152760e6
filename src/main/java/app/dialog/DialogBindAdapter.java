/*
 * Binds a given dialog's view by calling q0 then D0. The order matters for the dialogs in this
 * package: their D0 uses the binding that q0 assigns, so reversing it would throw
 * NullPointerException.
 */
package app.dialog;

import android.view.View;

import androidx.core.view.n0_2;

import holder.ViewHolderBase;
import state.DialogState;

public final class DialogBindAdapter extends n0_2 {
    public final androidx.media3.common.h_2 dialog;

    public DialogBindAdapter(androidx.media3.common.h_2 dialog, int i) {
        super(i);
        this.dialog = dialog;
    }

    @Override // androidx.core.view.n0_2
    public final void l(ViewHolderBase baseVH, View view) {
        DialogState viewHolder = (DialogState) baseVH;
        this.dialog.q0(view);
        this.dialog.D0();
    }
}
