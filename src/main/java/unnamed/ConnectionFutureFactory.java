/*
 * Starts an asynchronous service connection and returns a Future that the callbacks complete. One
 * ConnectionState links the pieces: both callbacks receive it and the returned future, and the
 * client they serve is stored on it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbhr;

import java.util.concurrent.Future;

public final class ConnectionFutureFactory {
    public static final Future connect(Context context, zzbhr zzbhr2) {
        ConnectionState connectionState = new ConnectionState(context, 2);
        CancelHookFuture cancelHookFuture = new CancelHookFuture(connectionState);
        ResponseCallback2 responseCallback2 = new ResponseCallback2(connectionState, zzbhr2, cancelHookFuture);
        ErrorCallback errorCallback = new ErrorCallback(connectionState, cancelHookFuture);
        // Creation and connection happen under the state's lock. Code synchronizing on the same
        // lock sees connectionClient only after checkAvailabilityAndConnect has run.
        synchronized (connectionState.lock) {
            connectionState.connectionClient = new ConnectionClientImpl(context, ServiceLocator.getSessionStore().getLooper(), responseCallback2, errorCallback);
            connectionState.connectionClient.checkAvailabilityAndConnect();
        }
        return cancelHookFuture;
    }
}
