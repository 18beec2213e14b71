/*
 * Callback contract for a connection's outcome: connected with a Callback2 and a set, failed with
 * a ConnectionResult, or suspended with an int.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public abstract interface ConnectionCallbacks4 {
    public abstract void onConnected(Callback2 callback2, Set set);
    public abstract void onConnectionFailed(ConnectionResult connectionResult);
    public abstract void onConnectionSuspended(int i);
}
