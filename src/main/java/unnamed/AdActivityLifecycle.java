/*
 * Gates calls to a listener on two atomic flags. register marks the object registered, adds it to
 * the tracker and notifies the listener, and emitEvent then opens an active session for a
 * non-empty parameter. While a session is active, pause, resume and suspend callbacks pass
 * through. dispatchResume and activity destruction close the session and notify the listener once.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.text.StringsKt;

public final class AdActivityLifecycle {
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public final SessionListener listener;

    public AdActivityLifecycle(com.google.android.gms.internal.ads.e listener) {
        this.listener = listener;
    }

    public final void dispatchResume() {
        if (!active.getAndSet(false)) return;
        listener.onResume();
    }

    public final void dispatchSuspend() {
        if (active.get()) listener.onSuspend();
    }

    public final void emitEvent(String param) {
        // getAndSet(true) is checked last, so the session opens only when the parameter and
        // registration checks pass; a second event while active is dropped.
        if (StringsKt.isNullOrEmpty(param) || !registered.get() || active.getAndSet(true)) return;
        listener.onEvent(param);
    }

    public final void register(ActivityTracker lifecycleOwner) {
        registered.set(true);
        lifecycleOwner.addListener(this);
        listener.onRegister();
    }

    public final void onActivityPaused(Activity activity) {
        if (active.get()) listener.onActivityPaused();
    }

    public final void onActivityResumed(Activity activity) {
        if (active.get()) listener.onActivityResumed();
    }

    public final boolean onActivityDestroyed(Activity activity) {
        // getAndSet(false) makes the destroy callback fire at most once per session; the result is
        // false on both paths.
        if (!active.getAndSet(false)) return false;
        listener.onActivityDestroyed();
        return false;
    }
}
