/*
 * Forwards a dispatch to the host controller's current callback, doing nothing if the listener or
 * callback is null.
 */
package unnamed;

public final class CallbackRunner2 implements Callback {

    public final AdHost host;

    public CallbackRunner2(AdHost host) {
        this.host = host;
    }

    @Override
    public final void dispatchCallback() {
        AdWrapper2 wrapper = (AdWrapper2) this.host.listener;
        if (wrapper == null) {
            return;
        }
        AdController adController = wrapper.controller;
        AdCallback2 callback;
        // Only the read takes the lock, so handle runs without holding it.
        synchronized (adController.lock) {
            callback = adController.callback;
        }
        if (callback == null) {
            return;
        }
        callback.handle(adController);
    }
}
