/*
 * Listener for a connection being made, failing, or being suspended.
 */
package unnamed;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionFailed();

    void onConnectionSuspended();
}
