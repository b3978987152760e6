package app.imageload;

/**
 * Execution order of queued tasks.
 *
 * @see #FIFO
 * @see #LIFO
 */
public enum QueueOrder {

	/** First-in-first-out queue. */
	FIFO,

	/** Last-in-first-out (stack) queue. */
	LIFO
}
