package sequence;

/** A text of the app's own kind (as opposed to a plain String). */
public interface CustomSequence extends CharSequence {
}
