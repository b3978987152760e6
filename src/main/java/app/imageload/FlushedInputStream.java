/*
 * An InputStream filter whose skip keeps going until n bytes are skipped or the stream ends.
 */
package app.imageload;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FlushedInputStream extends FilterInputStream {
	public FlushedInputStream(final InputStream inputStream) {
		super(inputStream);
	}

	/**
	 * When the wrapped skip returns 0, one byte is read instead. End of stream stops the loop, so
	 * the result can be below n, and an n of 0 or less returns 0.
	 */
	@Override
	public final long skip(final long n) throws IOException {
		long totalBytesSkipped = 0L;
		while (totalBytesSkipped < n) {
			final long bytesSkipped = in.skip(n - totalBytesSkipped);
			if (bytesSkipped == 0L) {
				// skip() made no progress, fall back to reading a single byte
				final int b = read();
				if (b < 0) {
					break;
				} else {
					totalBytesSkipped++;
				}
			} else {
				totalBytesSkipped += bytesSkipped;
			}
		}
		return totalBytesSkipped;
	}
}
