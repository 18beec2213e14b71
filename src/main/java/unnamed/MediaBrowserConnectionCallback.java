/*
 * Adapts platform MediaBrowser connection callbacks to a compat callback, forwarding the
 * connected, failed and suspended events one to one.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.support.v4.media.MediaBrowserCompat;

public class MediaBrowserConnectionCallback extends MediaBrowser.ConnectionCallback {
    public final ConnectionCallbacks compatCallback;
    /**
     * The callback must really be a MediaBrowserCompat.ConnectionCallback; every event casts it,
     * so any other type throws ClassCastException on the first event.
     */
    public MediaBrowserConnectionCallback(ConnectionCallbacks connectionCallbacks) {
        this.compatCallback = connectionCallbacks;
    }
    @Override
    public void onConnected() {
        ((MediaBrowserCompat.ConnectionCallback) this.compatCallback).onConnected();
    }
    @Override
    public void onConnectionFailed() {
        ((MediaBrowserCompat.ConnectionCallback) this.compatCallback).onConnectionFailed();
    }
    @Override
    public void onConnectionSuspended() {
        ((MediaBrowserCompat.ConnectionCallback) this.compatCallback).onConnectionSuspended();
    }
}
