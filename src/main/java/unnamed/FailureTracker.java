/*
 * Collects repeated failures and decides when to give up. recordFailure keeps the first exception
 * and starts a 200 ms deadline once AdHost.pendingCount is zero or below. Until that deadline
 * passes, each call only pushes the next check 50 ms ahead. After the deadline it rethrows the
 * first exception, with the later ones attached as suppressed, and resets the tracker.
 * isRetryPending is true while an exception is held and either work is still pending or the 50 ms
 * window is open.
 */
package unnamed;

import android.os.SystemClock;

public final class FailureTracker {
    /**
     * The value Long.MIN_VALUE + 1 marks a time that has not been set.
     */
    public long deadlineMs = -9223372036854775807L;
    public Exception exception;
    public long nextCheckTime = -9223372036854775807L;

    public final void recordFailure(Exception exception) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.exception == null) {
            this.exception = exception;
        }
        // Example: with the pending count at 0 at time 1000, the deadline becomes 1200, and calls
        // before 1200 only set nextCheckTime to their own time plus 50.
        if (this.deadlineMs == -9223372036854775807L && AdHost.pendingCount.get() <= 0) {
            this.deadlineMs = elapsedRealtime + 200;
        }
        long j = this.deadlineMs;
        if (j == -9223372036854775807L || elapsedRealtime < j) {
            this.nextCheckTime = elapsedRealtime + 50;
            return;
        }
        Throwable th = this.exception;
        // Throwable.addSuppressed rejects the throwable itself, so the same exception is never
        // added to itself.
        if (!(th == exception)) {
            th.addSuppressed(exception);
        }
        Exception exception2 = this.exception;
        // The tracker resets before throwing, so the next failure starts a fresh window.
        reset();
        throw FailureTracker.<RuntimeException>sneakyThrow(exception2);
    }

    public final boolean isRetryPending() {
        return this.exception != null && (AdHost.pendingCount.get() > 0 || SystemClock.elapsedRealtime() < nextCheckTime);
    }

    public final void reset() {
        this.exception = null;
        this.deadlineMs = -9223372036854775807L;
        this.nextCheckTime = -9223372036854775807L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original checked exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
