/*
 * Turns a connection failure into an error on the held BundleSender with a RuntimeException saying
 * "Connection failed."; the loader given to the constructor is not kept.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler2 implements uv0 {
    public final BundleSender taskSource;

    public ConnectionFailureHandler2(RemoteHttpAssetLoader remoteHttpAssetLoader, BundleSender bundleSender) {
        this.taskSource = bundleSender;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.taskSource.setError(new RuntimeException("Connection failed."));
    }
}
