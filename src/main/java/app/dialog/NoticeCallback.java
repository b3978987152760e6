/*
 * Action run by NoticeClickListener when a NoticeDialog's confirm button is clicked.
 */
package app.dialog;

public interface NoticeCallback {
    void onAction();
}
