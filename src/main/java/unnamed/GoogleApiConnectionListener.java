/*
 * Bridges connection callbacks to a pending result. On connect it passes the client's service to
 * the sender. On suspension, or when the remote object is dead, it fails the sender with an
 * exception instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class GoogleApiConnectionListener implements ConnectionCallbacks3 {
  public final BundleSender callback;
  public final RemoteHttpAssetLoader client;

  public GoogleApiConnectionListener(RemoteHttpAssetLoader googleApiClient, BundleSender taskCompletionSource) {
    this.callback = taskCompletionSource;
    this.client = googleApiClient;
  }

  @Override
  public final void onConnected(Bundle hint) {
    try {
      // getService() can throw DeadObjectException; that case fails the result rather than
      // escaping the callback.
      callback.setResult(client.connection.getService());
    } catch (DeadObjectException e) {
      callback.setException(e);
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    // Capacity is the digit count of cause plus the 23 characters of the fixed prefix, so cause 2
    // gives 24.
    StringBuilder stringBuilder = new StringBuilder(String.valueOf(cause).length() + 23);
    stringBuilder.append("onConnectionSuspended: ");
    stringBuilder.append(cause);
    RuntimeException exception = new RuntimeException(stringBuilder.toString());
    callback.setException(exception);
  }
}
