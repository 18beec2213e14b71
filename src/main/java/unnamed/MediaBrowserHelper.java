/*
 * Hides MediaBrowser item lookup behind Object-typed parameters: createItemCallback adapts a
 * BrowserCallback, and getItem casts both arguments and requests one media item by id.
 */
package unnamed;

import android.media.browse.MediaBrowser;

public abstract class MediaBrowserHelper {
    public static Object createItemCallback(BrowserCallback callback) {
        return new ItemCallbackAdapter(callback);
    }

    public static void getItem(Object mediaBrowser, String mediaId, Object itemCallback) {
        ((MediaBrowser) mediaBrowser).getItem(mediaId, (MediaBrowser.ItemCallback) itemCallback);
    }
}
