/*
 * When run, points the target's current field at whatever its pending field holds at that moment.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final FlushTarget target;

    public FlushRunnable(FlushTarget flushTarget) {
        this.target = flushTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FlushTarget flushTarget = this.target;
        flushTarget.current = flushTarget.pending;
    }
}
