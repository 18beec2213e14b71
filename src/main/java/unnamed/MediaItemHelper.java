/*
 * Reads the description and flags from an item passed as a plain Object. Each method casts it to
 * MediaBrowser.MediaItem, so any other type throws ClassCastException.
 */
package unnamed;

import android.media.browse.MediaBrowser;

public abstract class MediaItemHelper {
    public static Object getDescription(Object b) {
        return ((MediaBrowser.MediaItem) b).getDescription();
    }

    public static int getFlags(Object b) {
        return ((MediaBrowser.MediaItem) b).getFlags();
    }
}
