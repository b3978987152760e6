package app.dialog

// Library residue moved verbatim out of the build: the whole of EmptyDialogBindAdapter: DialogX's OnBindView internals for its custom dialogs; no app file builds it. The served libraries
// do not expose those members. Kept inside a comment (Kotlin block comments nest, so the Java
// text with its own comments stays intact) so that it is never compiled.
/*

import android.view.View;

import androidx.core.view.n0_2;

import holder.ViewHolderBase;
import state.DialogState;

/**
 * Binds nothing. l only casts the holder, so a holder that is not a DialogState throws
 * ClassCastException.
 */
public final class EmptyDialogBindAdapter extends n0_2 {
    @Override
    public final void l(ViewHolderBase baseVH, View view) {
        DialogState viewHolder = (DialogState) baseVH;
    }

    public EmptyDialogBindAdapter(int i) {
        super(i);
    }
}
*/
