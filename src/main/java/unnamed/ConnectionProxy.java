/*
 * Binder proxy that is also an IObjectWrapper; it adds no behaviour and passes the binder and
 * string to StubProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ConnectionProxy extends StubProxyBase implements IObjectWrapper {
    public ConnectionProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
