/*
 * Hands each app event to the owner's listener, wrapped in one AppEventProxy per owner that is
 * made on first use.
 */
package unnamed;

public final class AppEventForwarder extends AppEventListenerBase {
    public final AppEventOwner owner;

    public AppEventForwarder(AppEventOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void forwardAppEvent(RemoteCallbackService service, String value) {
        if (this.owner.appEventListener == null) {
            return;
        }
        AppEventProxy proxy;
        // Locking on the owner lets concurrent calls share one proxy; once it exists, later
        // service arguments are not used.
        synchronized (this.owner) {
            proxy = this.owner.eventProxy;
            if (proxy == null) {
                proxy = new AppEventProxy(service);
                this.owner.eventProxy = proxy;
            }
        }
        this.owner.appEventListener.onAppEvent(proxy, value);
    }
}
