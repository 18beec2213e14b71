/*
 * Counts a shared countdown down by one under its lock on each run and completes the state when
 * the count reaches exactly zero.
 */
package unnamed;

public final class CountdownTask implements Runnable {
    public final CountdownState this$0;

    public CountdownTask(final CountdownState this$0) {
        this.this$0 = this$0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CountdownState state = this.this$0;
        synchronized (state.lock) {
            // Once finished, further runs leave the count untouched.
            if (state.finished) {
                return;
            }
            long j = state.remaining - 1;
            state.remaining = j;
            if (j > 0) {
                return;
            }
            // Going below zero records an IllegalStateException as the failure rather than
            // completing; e.g. remaining 2: the first run leaves 1 and returns, and the second
            // reaches 0 and calls complete.
            if (j < 0) {
                IllegalStateException illegalStateException = new IllegalStateException();
                synchronized (state.lock) {
                    state.failure = illegalStateException;
                }
                return;
            }
            state.complete();
        }
    }
}
