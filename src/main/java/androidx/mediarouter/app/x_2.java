package androidx.mediarouter.app;

import android.content.DialogInterface;
import android.view.View;

import com.garsavex.navishare.widget.CustomSingleChoiceDialog;

/**
 * The app's merged click listener: kind picks the role, a and b are its objects.
 * Kind 5: confirm button of the navigation-type choice (a = CustomSingleChoiceDialog,
 * b = the DialogInterface.OnMultiChoiceClickListener told of the checked item index).
 */
public final class x_2 implements View.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public x_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                CustomSingleChoiceDialog dialog = (CustomSingleChoiceDialog) a;
                int which = dialog.getCheckedIndex();
                if (which >= 0) {
                    ((DialogInterface.OnMultiChoiceClickListener) b).onClick(dialog, which, true);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
