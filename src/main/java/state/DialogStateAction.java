package state;

/**
 * Main-thread step of a dialog state task, told apart by type. Type 1: run the task's step now
 * (its awaited state has arrived).
 */
public final class DialogStateAction implements Runnable {
    public final DialogStateTask task;
    public final int type;

    public DialogStateAction(DialogStateTask task, int type) {
        this.task = task;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                task.run();
                break;
        }
    }
}
