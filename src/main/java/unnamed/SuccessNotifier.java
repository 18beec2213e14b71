/*
 * Runnable that, when run, passes the stored result to the holder's downstream onSuccess on
 * whatever thread runs it.
 */
package unnamed;

public final class SuccessNotifier implements Runnable {
    public final ScheduledSingleObserver holder;
    public final Object result;

    public SuccessNotifier(ScheduledSingleObserver scheduledSingleObserver, Object obj) {
        this.holder = scheduledSingleObserver;
        this.result = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.holder.downstream.onSuccess(this.result);
    }
}
