/*
 * Forwards initialization outcomes to an AdCallback, turning a failure message into reportFailure
 * and success into reportSuccess. A RemoteException from either call is logged rather than
 * propagated.
 */
package unnamed;

import android.os.RemoteException;

public final class InitializationCallbackAdapter implements InitializationListener {
    public final AdCallback listener;

    /**
     * The AdSdkContext argument is not stored or used.
     */
    public InitializationCallbackAdapter(AdSdkContext adSdkContext, AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onInitializationFailed(String errorMessage) {
        try {
            this.listener.reportFailure(errorMessage);
        } catch (RemoteException e) {
            Logger5.error("", e);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        try {
            this.listener.reportSuccess();
        } catch (RemoteException e) {
            Logger5.error("", e);
        }
    }
}
