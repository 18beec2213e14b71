/*
 * Static bridges that take untyped objects, cast them to MediaBrowser and its
 * SubscriptionCallback, and subscribe or unsubscribe a parent ID; wrong types throw
 * ClassCastException.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

public abstract class MediaBrowserHelper2 {
    public static void subscribe(Object obj, String str, Bundle bundle, Object obj2) {
        ((MediaBrowser) obj).subscribe(str, bundle, (MediaBrowser.SubscriptionCallback) obj2);
    }

    public static void unsubscribe(Object obj, String str, Object obj2) {
        ((MediaBrowser) obj).unsubscribe(str, (MediaBrowser.SubscriptionCallback) obj2);
    }
}
