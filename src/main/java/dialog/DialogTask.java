package dialog;

/** A step on a shown popup: 0 applies its settings again, 1 closes it. */
public final class DialogTask implements Runnable {
    private final PopupDialog dialog;
    private final int kind;

    public DialogTask(PopupDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            dialog.refresh();
        } else {
            dialog.dismiss();
        }
    }
}
