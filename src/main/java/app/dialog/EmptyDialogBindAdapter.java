/*
 * Its l only casts the holder to DialogState and sets up no dialog view; a holder of another type
 * makes that cast throw ClassCastException.
 */
package app.dialog;

import android.view.View;

import androidx.core.view.n0_2;

import holder.ViewHolderBase;
import state.DialogState;

public final class EmptyDialogBindAdapter extends n0_2 {
    @Override
    public final void l(ViewHolderBase baseVH, View view) {
        DialogState viewHolder = (DialogState) baseVH;
    }

    public EmptyDialogBindAdapter(int i) {
        super(i);
    }
}
