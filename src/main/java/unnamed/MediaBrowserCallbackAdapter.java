/*
 * Receives framework MediaBrowser subscription results and forwards the children-loaded and error
 * events, with their arguments unchanged, to the callback held by the superclass.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class MediaBrowserCallbackAdapter extends MediaSubscriptionCallbackWrapper {
    @Override
    public void onChildrenLoaded(String str, List<MediaBrowser.MediaItem> list, Bundle bundle) {
        // Sets the bundle's class loader before forwarding so the receiving code can unparcel its
        // contents.
        MediaSessionCompat.ensureClassLoader(bundle);
        ((android.support.v4.media.q) (MediaOptionsSubscriptionCallback) callback).onChildrenLoaded(str, list, bundle);
    }

    @Override
    public void onError(String str, Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
        ((android.support.v4.media.q) (MediaOptionsSubscriptionCallback) callback).onError(str, bundle);
    }

    public MediaBrowserCallbackAdapter(MediaSubscriptionCallback subscriptionCallback) {
        super(subscriptionCallback);
    }
}
