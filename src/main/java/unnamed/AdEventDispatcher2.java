/*
 * Sends three ad lifecycle notifications to the listener set given to the base class; each one
 * wraps its event as a callback object and passes it to the inherited dispatch method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcct;

import java.util.Set;

public final class AdEventDispatcher2 extends AdEventDispatcherBase implements AdEventCallback {
    public AdEventDispatcher2(Set set) {
        super(set);
    }

    @Override
    public final synchronized void notifyStart() {
        // Only this notification holds the instance lock while it dispatches.
        dispatch(CallbackInvoker.INSTANCE);
    }

    @Override
    public final void notifyError(zzcct error) {
        dispatch(new ContentCallbackAdapter(error));
    }

    @Override
    public final void notifyStop() {
        dispatch(AdStopCallback.INSTANCE);
    }
}
