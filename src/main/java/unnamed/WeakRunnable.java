package unnamed;

import java.lang.ref.WeakReference;

/** Runnable that refreshes its target only while the target is still reachable. */
public final class WeakRunnable implements Runnable {
    public final WeakReference targetRef;

    public WeakRunnable(Refreshable target) {
        this.targetRef = new WeakReference<>(target);
    }

    /**
     * The referent is read twice, so it can be cleared between the check and the call.
     */
    @Override
    public final void run() {
        WeakReference ref = targetRef;
        if (ref.get() == null) return;
        ((Refreshable) ref.get()).refresh();
    }
}
