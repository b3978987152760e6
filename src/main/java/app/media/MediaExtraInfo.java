/*
 * Mutable holder of a video's width, height, duration in milliseconds and orientation, with a
 * toString that shows them in a fixed key=value form.
 */
package app.media;

import app.input.KeyEventHelpers;

public final class MediaExtraInfo {
	public String orientation;
	public int videoHeight;
	public int videoWidth;
	public long durationMs;

	@Override
	public final String toString() {

		// The videoThumbnail entry is a fixed literal and is not read from any field.
		StringBuilder stringBuilder = new StringBuilder("MediaExtraInfo{videoThumbnail='null', width=").append(videoWidth).append(", height=");

		stringBuilder.append(videoHeight).append(", duration=");

		stringBuilder.append(durationMs).append(", orientation='");

		return KeyEventHelpers.appendTwo(stringBuilder, orientation, "'}");
	}
}
