/*
 * Wraps a runnable and a future, and uses the kind code to decide how the outcome of a run reaches
 * the future. Every report to the future casts it to SettableFuture2, so the future must be one
 * whenever a report happens.
 */
package unnamed;

public final class FutureRunnable implements Runnable {
    public final int kind;
    public final Runnable runnable;
    public final ResultFuture3 future;

    public FutureRunnable(Runnable runnable, ResultFuture3 future, int i) {
        this.kind = i;
        this.runnable = runnable;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = this.runnable;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((SettableFuture2) this.future).setException(e);
                    // Kind 0 records the failure on the future and still rethrows it to whoever
                    // called run.
                    throw e;
                }
            case 1:
                Runnable runnable2 = this.runnable;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e2) {
                    ((SettableFuture2) this.future).setException(e2);
                    // Kind 1 records only failures. A normal run leaves the future untouched.
                    return;
                }
            default:
                Runnable runnable3 = this.runnable;
                ResultFuture3 resultFuture3 = this.future;
                try {
                    runnable3.run();
                    ((SettableFuture2) resultFuture3).set(null);
                    return;
                } catch (Exception e3) {
                    ((SettableFuture2) resultFuture3).setException(e3);
                    return;
                }
        }
    }
}
