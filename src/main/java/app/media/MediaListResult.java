/*
 * Mutable pair of an untyped item list and an active flag.
 */
package app.media;

import java.util.ArrayList;

public final class MediaListResult {
	public ArrayList items;
	public boolean active;
}
