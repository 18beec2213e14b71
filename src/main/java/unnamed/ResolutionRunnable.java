/*
 * Once its host is resumed, handles a failed connection result by trying these routes in order:
 * start the result's resolution activity, pass the error to the availability helper when it yields
 * an error resolution intent, take a dialog-and-callback route for one specific error code, and
 * finally hand off to failure handling. Each route returns, so at most one runs per call.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResolutionRunnable implements Runnable {
    public final ConnectionHost host;
    public final ConnectionResultHolder result;

    public ResolutionRunnable(ConnectionHost connectionHost, ConnectionResultHolder connectionResultHolder) {
        this.host = connectionHost;
        this.result = connectionResultHolder;
    }

    @Override
    public final void run() {
        ConnectionHost googleApiManager = this.host;
        // If the host is not resumed, the runnable ends with no effect and the result is left
        // untouched.
        if (!googleApiManager.resumed) {
            return;
        }
        ConnectionResultHolder connectionResultHolder = this.result;
        ConnectionResult connectionResult = connectionResultHolder.connectionResult;
        if (connectionResult.hasResolution()) {
            googleApiManager.fragment.startActivityForResult(
                    GoogleApiActivity.zaa(
                            googleApiManager.getActivity(),
                            Preconditions3.checkNotNull(connectionResult.getResolution()),
                            connectionResultHolder.errorCode, false),
                    1
            );
            return;
        }
        Activity activity = googleApiManager.getActivity();
        int errorCode = connectionResult.getErrorCode();
        if (googleApiManager.availability.getErrorResolutionIntent(activity, errorCode, null) != null) {
            googleApiManager.availability.zab(
                    googleApiManager.getActivity(),
                    googleApiManager.fragment, connectionResult.getErrorCode(),
                    2, googleApiManager);
            return;
        }
        // Error code 18 is checked on the connection result, not the holder; the created dialog is
        // wrapped, together with this runnable, in a DismissCallback.
        if (connectionResult.getErrorCode() == 18) {
            Dialog createDialog = googleApiManager.availability.zaf(googleApiManager.getActivity(), googleApiManager);
            googleApiManager.availability.zag(googleApiManager.getActivity().getApplicationContext(), new DismissCallback(this, createDialog));
            return;
        }

        // The holder's own errorCode, not the connection result's code, goes to handleFailure, and
        // pendingResult is cleared before that call.
        int i = connectionResultHolder.errorCode;
        googleApiManager.pendingResult.set(null);
        googleApiManager.handleFailure(connectionResult, i);
    }
}
