/*
 * Runnable that tells the owner's registered cancel callback about a cancellation.
 */
package unnamed;

public final class CancelTask implements Runnable {
    public final CancelListener owner;

    public CancelTask(CancelListener cancelListener) {
        this.owner = cancelListener;
    }

    @Override
    public final void run() {
        CancelListener owner = this.owner;
        // The listener is read and called while the owner's lock is held, so it cannot be swapped
        // mid-call. A null listener makes the run a no-op.
        synchronized (owner.lock) {
            CanceledCallback listener = owner.listener;
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }
}
