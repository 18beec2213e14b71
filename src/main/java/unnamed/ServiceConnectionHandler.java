/*
 * Relays service binding callbacks for one connection attempt to a ConnectionClient by posting
 * messages to the client's handler. A successful bind stores a broker for the binder under
 * serviceLock, then posts message 7 with a ConnectionTask and the connection id. A disconnect
 * clears the stored service and posts message 6 with the connection id. A null binder posts a
 * failure message that carries the retry count instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionHandler implements ServiceConnection {

    public final ConnectionClient client;

    public final int connectionId;

    public ServiceConnectionHandler(ConnectionClient connectionClient, int connectionId) {
        this.client = connectionClient;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        GmsServiceBroker broker;
        ConnectionClient client = this.client;
        if (service == null) {
            int state;
            // The state is read under stateLock, but the decision below is made after the lock is
            // released.
            synchronized (client.stateLock) {
                state = client.state;
            }
            int what = 4;
            // In state 3 the client is flagged as failed and message 5 is sent instead of 4. Both
            // messages carry the current retry count and 16.
            if (state == 3) {
                client.connectionFailed = true;
                what = 5;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.retryCount.get(), 16));
            return;
        }
        synchronized (this.client.serviceLock) {
            // A binder in the same process that already implements GmsServiceBroker is used
            // directly. Any other binder is wrapped in a proxy.
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof GmsServiceBroker)) {
                broker = new GmsServiceBrokerProxy(service);
            } else {
                broker = (GmsServiceBroker) queryLocalInterface;
            }
            // The service field is written under serviceLock, the same lock the disconnect path
            // uses to clear it.
            this.client.service = broker;
        }
        ConnectionClient connectionClient2 = this.client;
        int i3 = this.connectionId;
        connectionClient2.getClass();
        ConnectionTask connectionTask = new ConnectionTask(connectionClient2, 0, null);
        Handler handler2 = connectionClient2.handler;
        // The ConnectionTask is handed to the client's handler instead of running inside this
        // binder callback.
        handler2.sendMessage(handler2.obtainMessage(7, i3, -1, connectionTask));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.client.serviceLock) {
            this.client.service = null;
        }
        ConnectionClient connectionClient = this.client;
        int i = this.connectionId;
        Handler handler = connectionClient.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
