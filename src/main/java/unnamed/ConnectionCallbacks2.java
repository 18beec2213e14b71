/*
 * Declares a connection client: connect, disconnect and a connected check, execute and enqueue
 * that each take and return the same type, and callbacks for connection, suspension with a cause,
 * and failure per API.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks2 {
  void connect();

  void disconnect();

  boolean isConnected();

  com.google.android.gms.common.api.internal.a execute(com.google.android.gms.common.api.internal.a method);

  com.google.android.gms.common.api.internal.a enqueue(com.google.android.gms.common.api.internal.a method);

  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause);

  void onConnectionFailed(
    ConnectionResult result,
    ClientApi api,
    boolean isOptional
  );
}
