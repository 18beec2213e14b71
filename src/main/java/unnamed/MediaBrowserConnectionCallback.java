package unnamed;

import android.media.browse.MediaBrowser;

/**
 * Forwards platform connection events to compatCallback. Every callback casts it, so any other
 * ConnectionCallbacks type throws ClassCastException.
 */
public class MediaBrowserConnectionCallback extends MediaBrowser.ConnectionCallback {
    public final ConnectionCallbacks compatCallback;
    public MediaBrowserConnectionCallback(ConnectionCallbacks connectionCallbacks) {
        this.compatCallback = connectionCallbacks;
    }
    @Override
    public void onConnected() {
        ((android.support.v4.media.b) this.compatCallback).onConnected();
    }
    @Override
    public void onConnectionFailed() {
        ((android.support.v4.media.b) this.compatCallback).onConnectionFailed();
    }
    @Override
    public void onConnectionSuspended() {
        ((android.support.v4.media.b) this.compatCallback).onConnectionSuspended();
    }
}
