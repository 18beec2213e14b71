/*
 * Runnable that reports a sign-in response to the connection manager's listener and then
 * disconnects its client. The outer ConnectionResult is checked first. On success, the inner
 * result from response.zab() must also succeed before onSignInSucceeded receives
 * accountResponse.zaa() and the manager's scopes. Each path, success or either failure, calls
 * disconnect exactly once.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;

public final class SignInResultRunnable
implements Runnable {
    public final com.google.android.gms.signin.internal.zak response;
    public final ClientConnectionManager coordinator;

    public SignInResultRunnable(ClientConnectionManager clientConnectionManager, com.google.android.gms.signin.internal.zak response) {
        this.response = response;
        this.coordinator = clientConnectionManager;
    }

    @Override
    public final void run() {
        com.google.android.gms.signin.internal.zak response = this.response;
        ConnectionResult connectionResult = response.zaa();
        boolean success = connectionResult.isSuccess();
        ClientConnectionManager clientConnectionManager = this.coordinator;
        if (success) {
            // checkNotNull guards the inner response, which this branch needs once the outer
            // result has succeeded.
            zay accountResponse = Preconditions3.checkNotNull(response.zab());
            connectionResult = accountResponse.zab();
            if (!connectionResult.isSuccess()) {
                String resultText = String.valueOf(connectionResult);
                // The new Exception only supplies a stack trace for the Log.wtf report; it is
                // never thrown.
                Exception exception = new Exception();
                Log.wtf((String)"SignInCoordinator", (String)"Sign-in succeeded with resolve account failure: ".concat(resultText), (Throwable)exception);
                clientConnectionManager.listener.onSignInFailed(connectionResult);
                clientConnectionManager.client.disconnect();
                // Returns early because this path has already disconnected.
                return;
            }
            clientConnectionManager.listener.onSignInSucceeded(accountResponse.zaa(), clientConnectionManager.scopes);
        } else {
            clientConnectionManager.listener.onSignInFailed(connectionResult);
        }
        clientConnectionManager.client.disconnect();
    }
}
