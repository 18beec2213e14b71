/*
 * Immutable pairing of a ConnectionResult with an integer error code; the constructor passes the
 * result to a not-null check before storing either value.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int errorCode) {
        Preconditions3.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
