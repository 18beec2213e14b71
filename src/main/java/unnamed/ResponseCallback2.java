/*
 * A connection callback that starts one request once a connection is made. On the first
 * onConnected it marks the shared ConnectionState as started and submits a ConnectTask to the
 * shared executor. It then registers a CancelListener, holding both the response future and the
 * submitted task, on the response future. Suspension is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbhr;

public final class ResponseCallback2 implements ConnectionCallbacks3 {
  public static final int DEFAULT_VALUE = 0;
  public final zzbhr request;
  public final CancelHookFuture responseFuture;
  public final ConnectionState status;

  public ResponseCallback2(ConnectionState connectionState, zzbhr request, CancelHookFuture cancelHookFuture) {
    this.request = request;
    this.responseFuture = cancelHookFuture;
    this.status = connectionState;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    ConnectionState connectionState = this.status;
    // The lock makes checking and setting started one atomic step, so repeated or concurrent
    // onConnected calls submit at most one task.
    synchronized (connectionState.lock) {
      // Only the first connection starts the request.
      if (connectionState.started) {
        return;
      }
      // started is set before the client check. A connection with no client therefore still uses
      // up the single attempt, and later calls return early.
      connectionState.started = true;
      ConnectionClientImpl connectionClientImpl = (ConnectionClientImpl) connectionState.client;
      if (connectionClientImpl == null) {
        return;
      }
      CloseableExecutorService closeableExecutorService = ExecutorHolder3.executor;
      zzbhr request = this.request;
      CancelHookFuture cancelHookFuture = this.responseFuture;
      SubmittedFuture submittedFuture = closeableExecutorService.submitRunnable(new ConnectTask(this, connectionClientImpl, request, cancelHookFuture));
      // The listener is registered on the response future and runs on the callback executor.
      cancelHookFuture.addListener(new CancelListener(cancelHookFuture, submittedFuture), ExecutorHolder3.callbackExecutor);
    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
  }
}
