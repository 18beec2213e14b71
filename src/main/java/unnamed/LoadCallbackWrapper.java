/*
 * Adapts LoadResultCallback onto a RemoteLoadCallback. onSuccess forwards the string, and
 * onFailure forwards adError.toRemoteError(). A RemoteException from either call is logged through
 * Logger5 with an empty message instead of being rethrown. The CallbackOwner argument is not
 * stored.
 */
package unnamed;

import android.os.RemoteException;

public final class LoadCallbackWrapper implements LoadResultCallback {
    public final RemoteLoadCallback delegate;

    public LoadCallbackWrapper(CallbackOwner owner, RemoteLoadCallback remoteCallback) {
        this.delegate = remoteCallback;
    }

    @Override // unnamed.LoadResultCallback
    public final void onFailure(AdError adError) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Only RemoteException is caught here. Any other exception, including one thrown by
            // toRemoteError, reaches the caller.
            this.delegate.reportFailure(adError.toRemoteError());
        } catch (RemoteException e) {
            Logger5.logException("", e);
        }
    }

    @Override // unnamed.LoadResultCallback
    public final void onSuccess(String str) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.delegate.reportSuccess(str);
        } catch (RemoteException e) {
            Logger5.logException("", e);
        }
    }
}
