/*
 * Restarts the tracked Glide requests when connectivity comes back, and does nothing when it is
 * lost.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

public final class ConnectivityListener implements ConnectivityCallback {
    public final RequestManager requestManager;
    public final RequestTracker requestTracker;

    public ConnectivityListener(RequestManager requestManager, RequestTracker requestTracker) {
        this.requestManager = requestManager;
        this.requestTracker = requestTracker;
    }

    @Override
    public void onConnectivityChanged(boolean z) {
        // Only a change to connected triggers work; false is ignored.
        if(z) {
            // Locking on the RequestManager serialises the restart with any other block
            // synchronized on that same manager.
            synchronized(this.requestManager) {
                this.requestTracker.restartRequests();
            }
        }
    }
}
