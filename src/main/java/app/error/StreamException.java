/*
 * Checked I/O exception that carries a message, a cause, or both, and passes each one straight to
 * IOException.
 */
package app.error;

import java.io.IOException;

public final class StreamException extends IOException {
	private static final long serialVersionUID = 1L;

	public StreamException(String str) {
		super(str);
	}

	public StreamException(String str, Throwable th) {
		super(str, th);
	}

	public StreamException(Throwable th) {
		super(th);
	}
}
