/*
 * Connection callbacks that set or clear the manager's cacheService while holding manager.lock.
 * Each callback ends by waking every thread waiting on that lock. On connect the service is read
 * from the manager's client, and a DeadObjectException is logged and passed to handleDeadService.
 * On suspension the service is cleared.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class CacheConnectionCallbacks implements ConnectionCallbacks3 {
    public final CacheConnectionManager manager;

    public CacheConnectionCallbacks(CacheConnectionManager cacheConnectionManager) {
        this.manager = cacheConnectionManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CacheConnectionManager cacheConnectionManager = this.manager;
        synchronized (cacheConnectionManager.lock) {
            try {
                ConnectionClientImpl client = cacheConnectionManager.client;
                // A null client leaves cacheService unchanged, but waiting threads are still woken
                // below.
                if (client != null) {
                    cacheConnectionManager.cacheService = client.getService();
                }
            } catch (DeadObjectException e) {
                int logFlags = AdLogConfig.flags;
                Logger6.error("Unable to obtain a cache service instance.", e);
                this.manager.handleDeadService();
            }
            // Runs after both success and the DeadObjectException path, so waiters always re-check
            // cacheService instead of blocking on a failed connect.
            this.manager.lock.notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        CacheConnectionManager cacheConnectionManager = this.manager;
        synchronized (cacheConnectionManager.lock) {
            // Clearing the service before notifying lets waiters see it is gone.
            cacheConnectionManager.cacheService = null;
            cacheConnectionManager.lock.notifyAll();
        }
    }
}
