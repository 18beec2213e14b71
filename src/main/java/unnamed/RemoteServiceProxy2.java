/*
 * Passes the binder and string straight to kml and adds zgm without members of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends kml implements zgm {
    public RemoteServiceProxy2(final IBinder binder, final String s) {
        super(binder, s);
    }
}
