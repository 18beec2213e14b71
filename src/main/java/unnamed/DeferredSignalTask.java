/*
 * Queued task that clears a shared running flag and then runs its owner's worker with the two
 * stored flags.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredSignalTask implements Runnable {
    public final AtomicBoolean running;
    public final boolean forceFlag;
    public final TaskOwner owner;
    public final boolean notifyFlag;

    public DeferredSignalTask(final TaskOwner owner, final AtomicBoolean running, final boolean forceFlag, final boolean notifyFlag) {
        this.owner = owner;
        this.running = running;
        this.forceFlag = forceFlag;
        this.notifyFlag = notifyFlag;
    }

    @Override
    public final void run() {
        // Because the flag is cleared first, any code that checks it while the worker is running
        // already sees false.
        this.running.set(false);
        this.owner.worker.execute(this.forceFlag, this.notifyFlag);
    }
}
