/*
 * Adapts a MediaSessionCallback to MediaSessionCompat.Callback for the four prepare actions,
 * passing each call on to the wrapped callback stored by the superclass. Each method that carries
 * an extras Bundle first sets that bundle's class loader, so Parcelable values inside it can be
 * read by the receiving callback.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionCallbackWrapper extends MediaSessionCallbackDelegate {
    public MediaSessionCallbackWrapper(MediaSessionCallback mediaSessionCallback) {
        super(mediaSessionCallback);
    }

    @Override
    public void onPrepare() {
        ((MediaSessionCompat.Callback) callback).onPrepare();
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        // This must run before forwarding: if the callback reads the extras without the class
        // loader set, any custom Parcelable inside can fail to unparcel.
        MediaSessionCompat.ensureClassLoader(extras);
        ((MediaSessionCompat.Callback) callback)
            .onPrepareFromMediaId(mediaId, extras);
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        MediaSessionCompat.ensureClassLoader(extras);
        ((MediaSessionCompat.Callback) callback)
            .onPrepareFromSearch(query, extras);
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        MediaSessionCompat.ensureClassLoader(extras);
        ((MediaSessionCompat.Callback) callback)
            .onPrepareFromUri(uri, extras);
    }
}
