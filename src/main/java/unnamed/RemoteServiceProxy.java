package unnamed;

import android.os.IBinder;

/**
 * Client side of a binder interface that sends calls under the given interface name.
 */
public final class RemoteServiceProxy extends BinderProxyBase {

  public RemoteServiceProxy(final IBinder binder, final String interfaceName) {
    super(binder, interfaceName);
  }

  // Sends remote call 2 with a freshly obtained request.
  public final void invokeCallback() {
    transact(obtainRequest(), 2);
  }

}
