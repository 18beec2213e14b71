/*
 * Adapts the platform MediaBrowser.ItemCallback to a BrowserCallback. It forwards errors and
 * loaded items to that callback, cast as MediaBrowserCompat.ItemCallback.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;

public class ItemCallbackAdapter extends MediaBrowser.ItemCallback {
    public final BrowserCallback callback;

    public ItemCallbackAdapter(BrowserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String itemId) {
        ((MediaBrowserCompat.ItemCallback) this.callback).onError(itemId);
    }

    @Override
    public void onItemLoaded(MediaBrowser.MediaItem item) {
        // A null item is forwarded as null instead of as an empty parcel.
        if (item == null) {
            BrowserCallback browserCallback = this.callback;
            ((MediaBrowserCompat.ItemCallback) browserCallback).onItemLoaded(null);
            return;
        }
        // The item is flattened into a Parcel taken from the pool, and that parcel, not the item,
        // is passed on; flags 0 request no special write options.
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        ((MediaBrowserCompat.ItemCallback) this.callback).onItemLoaded(parcel);
    }
}
