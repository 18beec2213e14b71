/*
 * Feeds connection events into a ClientImpl and holds the client's lock whenever it writes the
 * client's fields. Success and failure both store a result and call updateState. A suspension
 * alternates on suspensionPending: the first call sets the flag and tells callbacks, and the next
 * call clears it, tells innerCallbacks and resets both stored results.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

public final class ClientConnectionListener implements InternalConnectionCallbacks {
  public final ClientImpl client;

  public ClientConnectionListener(ClientImpl client) {
    this.client = client;
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    Lock lock = client.lock;
    lock.lock();
    try {
      client.connectionResult = ConnectionResult.RESULT_SUCCESS;
      client.updateState();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    Lock lock = client.lock;
    lock.lock();
    try {
      client.connectionResult = result;
      client.updateState();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onConnectionSuspended(int cause, boolean expected) {
    Lock lock = client.lock;
    lock.lock();
    try {
      // Example: two suspensions in a row reach callbacks and then innerCallbacks, after which
      // connectionResult and otherResult are both null and the flag is false again.
      if (client.suspensionPending) {
        client.suspensionPending = false;
        client.innerCallbacks.onConnectionSuspended(cause, expected);
        client.connectionResult = null;
        client.otherResult = null;
      } else {
        client.suspensionPending = true;
        client.callbacks.onConnectionSuspended(cause);
      }
    } finally {
      lock.unlock();
    }
  }
}
