/*
 * Receives the result of a service binding for one API and applies it to a client that is held
 * only weakly. The method first checks that it runs on the api client's looper thread. Under the
 * client's lock it calls client.g(0), passes a failed result to client.c, and calls client.a when
 * client.h() returns true.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ServiceBindingReporter implements ServiceBindingReporter2 {

    /**
     * A weak reference, so this reporter does not keep the client reachable. Once the client is
     * collected, reports are dropped.
     */
    public final WeakReference clientRef;
    public final ClientApi api;
    public final boolean apiFlag;

    public ServiceBindingReporter(w4k client, ClientApi api, boolean apiFlag) {
        super();
        this.clientRef = new WeakReference(client);
        this.api = api;
        this.apiFlag = apiFlag;
    }

    @Override  // unnamed.ServiceBindingReporter2
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        Lock lock;
        w4k client = (w4k)this.clientRef.get();
        if(client == null) {
            return;
        }
        lock = client.b;
        ApiClientImpl clientImpl = client.a.m0;
        // The looper check runs before the lock is taken. A call from any other thread fails in
        // checkState with the given message.
        boolean z = Looper.myLooper() == clientImpl.getLooper() ? true : false;
        Preconditions3.checkState(z, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        lock.lock();
        try {
            // If g(0) returns false, the report is ignored; the finally block still releases the
            // lock.
            if(!client.g(0)) {
                return;
            }
            // Only a failed result is passed on, together with the stored api and flag. A success
            // goes straight to the h() check.
            if(!connectionResult.isSuccess()) {
                client.c(connectionResult, this.api, this.apiFlag);
            }
            if(client.h()) {
                client.a();
            }
        }
        finally {
            lock.unlock();
        }
    }
}
