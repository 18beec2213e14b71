/*
 * Captures a coordinator, request, config and responder so that a later run() can start a load
 * through the coordinator's loader, with the responder passed as the callback.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmd;

public final class ActionInvoker2 implements Task3 {
    public final AdLoadCoordinator $listener1;
    public final AdRequest4 $request;
    public final AdConfig $spec;
    public final AdResponder $listener;

    public ActionInvoker2(AdLoadCoordinator coordinator, AdRequest4 request, AdConfig spec, AdResponder listener) {
        this.$listener1 = coordinator;
        this.$request = request;
        this.$spec = spec;
        this.$listener = listener;
    }

    @Override
    public final void run() throws zzfmd {
        AdResponder listener = this.$listener;
        // The loader is read from the coordinator when run() executes, not when this object is
        // built.
        this.$listener1.loader.load(this.$request, this.$spec, listener);
    }
}
