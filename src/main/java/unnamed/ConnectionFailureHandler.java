/*
 * On a connection failure, clears the owner's f and d fields while holding the lock object c. It
 * then wakes every thread waiting on c, so they see the cleared fields.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler implements uv0 {
    public final tpl owner;

    public ConnectionFailureHandler(tpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        tpl target = this.owner;
        synchronized (target.c) {
            target.f = null;
            if (target.d != null) {
                target.d = null;
            }
            target.c.notifyAll();
        }
    }
}
