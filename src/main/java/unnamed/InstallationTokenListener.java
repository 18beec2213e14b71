/*
 * Completes taskSource with an auth token once a Firebase installation entry is registered and its
 * token is not expired. If an exception is reported, it completes taskSource with that exception
 * instead. Each callback returns true only after passing something to taskSource. Unregistered
 * entries and expired tokens return false without touching it.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public class InstallationTokenListener implements StateCallback2 {

    public final ResultCallback7 taskSource;

    public final TokenExpiryChecker authClient;

    @Override
    public boolean onStateReached(PersistedInstallationEntry entry) {
        boolean reached;
        if(entry.isRegistered()) {
            if(this.authClient.isAuthTokenExpired(entry)) {
                reached = false;
            }
            else {
                // Copies the token, its expiry in seconds and its creation time in epoch seconds
                // from the entry into the result.
                AuthTokenResult result = AuthTokenResult.builder().setToken(entry.getAuthToken()).setTokenExpirationTimestamp(entry.getExpiresInSecs()).setTokenCreationTimestamp(entry.getTokenCreationEpochInSecs()).build();
                this.taskSource.setResult(result);
                reached = true;
            }

            return reached;
        }

        return false;
    }

    @Override
    public boolean onException(Exception exception) {
        // Returns true whether or not taskSource accepted the exception.
        this.taskSource.trySetException(exception);
        return true;
    }


    public InstallationTokenListener(TokenExpiryChecker authClient, ResultCallback7 taskSource) {
        super();
        this.authClient = authClient;
        this.taskSource = taskSource;
    }
}
