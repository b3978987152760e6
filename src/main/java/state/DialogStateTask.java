package state;

import java.util.TimerTask;

/**
 * A dialog's pending timed step (such as the end of a connect countdown): cancelled when the
 * awaited state arrives first, after which its step may be run at once.
 */
public abstract class DialogStateTask extends TimerTask {
}
