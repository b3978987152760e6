/*
 * An empty final subclass that only inherits AppPrefs behaviour.
 */
package media.metadata;

import prefs.AppPrefs;

public final class MediaMetadataBase extends AppPrefs {
}
