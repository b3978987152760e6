/*
 * Wraps a BufferedInputStream with a fixed length. available() returns the length given at
 * construction, and the other overridden methods delegate to the wrapped stream.
 */
package app.imageload;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends InputStream {

	public final BufferedInputStream stream;

	public final int length;

	public ContentLengthInputStream(BufferedInputStream stream, int length) {
		this.stream = stream;
		this.length = length;
	}

	/**
	 * The value never shrinks as bytes are read: with length 1024, available() still returns 1024
	 * after 1000 bytes have been read.
	 */
	@Override
	public final int available() {
		return length;
	}

	@Override
	public final void close() throws IOException {
		stream.close();
	}

	@Override
	public final void mark(int readlimit) {
		stream.mark(readlimit);
	}

	@Override
	public final boolean markSupported() {
		return stream.markSupported();
	}

	@Override
	public final int read(byte[] buffer) throws IOException {
		return stream.read(buffer);
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		return stream.read(buffer, offset, length);
	}

	@Override
	public final void reset() throws IOException {
		stream.reset();
	}

	@Override
	public final long skip(long n) throws IOException {
		return stream.skip(n);
	}

	@Override
	public final int read() throws IOException {
		return stream.read();
	}
}
