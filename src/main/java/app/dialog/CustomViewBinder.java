package app.dialog;

import android.view.View;

/**
 * The custom view of a DialogX dialog and the code that binds it. j() gives the view; l is called
 * with the dialog and the view once the view is placed in the dialog; k0 and K0 remember the hash
 * codes of the dialog and view it was last bound to.
 */
public abstract class CustomViewBinder {
    private final View view;
    public int k0;
    public int K0;

    public CustomViewBinder(View view) {
        this.view = view;
    }

    public View j() {
        return view;
    }

    public abstract void l(DialogState dialog, View view);
}
