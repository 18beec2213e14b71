/*
 * Receives the setup result code from the install referrer service and notice when it disconnects.
 */
package unnamed;

public interface InstallReferrerListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
