/*
 * Action run by ConfirmClickListener when a ConfirmDialog's confirm button is clicked.
 */
package app.dialog;

public interface ConfirmCallback {
    void onAction();
}
