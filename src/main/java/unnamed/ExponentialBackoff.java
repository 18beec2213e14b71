/*
 * Tracks retry delays after repeated failures. incrementBackoff opens a wait window from the
 * current delay with jitter, then doubles the delay up to maxBackoffMs and counts the failure.
 * isInBackoff tells whether the clock is still inside that window, and hasReachedMaximum tells
 * whether both failures and delay have hit their limits. Mutable state is read and written under
 * the instance lock, and the clock must be a WallClock because every time read casts to it.
 */
package unnamed;

import java.util.Random;

public final class ExponentialBackoff {
    public final AdLogger listener;
    public long currentBackoffMs;
    public final long initialBackoffMs;
    public final long maxBackoffMs;
    public long failureCount;
    public final Clock clock;
    public final Random random = new Random();
    public long minFailureCount = (long) 5;
    public long backoffEndMs = (long) 0;

    public ExponentialBackoff(long initialBackoffMs, double backoffMultiplier, long maxBackoffMs, double jitter, Clock clock, AdLogger listener) {
        this.initialBackoffMs = initialBackoffMs;
        this.maxBackoffMs = maxBackoffMs;
        this.listener = listener;
        this.failureCount = (long) 0;
        this.clock = clock;
        reset();
    }

    /**
     * Resets the backoff delay, the failure count and the backoff end time.
     */
    public synchronized void reset() {
        currentBackoffMs = initialBackoffMs;
        failureCount = (long) 0;
        backoffEndMs = (long) 0;
    }

    // Current backoff with a fixed jitter of 20% either way.
    public synchronized long nextBackoffMs() {
        // With currentBackoffMs at 1000 the bounds are 800 and 1200, and the return is 800 plus a
        // random whole part below 401, so any value from 800 to 1200.
        double backoffMin = (double) currentBackoffMs - (0.2 * (double) currentBackoffMs);
        double backoffMax = (double) currentBackoffMs + (0.2 * (double) currentBackoffMs);
        return (long) backoffMin + (long) (random.nextDouble() * (double) (((long) backoffMax - (long) backoffMin) + 1));
    }

    public synchronized void incrementBackoff() {
        long nextBackoffMs = nextBackoffMs();
        backoffEndMs = ((WallClock) clock).currentTimeMillis() + nextBackoffMs;

        // The delay doubles and is capped: an initial 1000 with a max of 5000 gives 2000, then
        // 4000, then 5000 for every later failure, while the window just set used the old delay.
        currentBackoffMs = Math.min((long) ((double) currentBackoffMs + (double) currentBackoffMs), maxBackoffMs);
        failureCount++;

        if ((Boolean) FlagStore.getInstance().get(AdSettings.LOG_BACKOFF)) {
            listener.logBackoff(((WallClock) clock).currentTimeMillis(), failureCount, currentBackoffMs, minFailureCount, maxBackoffMs);
        }
    }

    public boolean isInBackoff() {
        long now;
        long backoffEndMs;
        synchronized (this) {
            now = ((WallClock) clock).currentTimeMillis();
            backoffEndMs = this.backoffEndMs;
        }
        return now < backoffEndMs;
    }

    /**
     * Whether both the failure count and the backoff delay have reached their limits.
     */
    public boolean hasReachedMaximum() {
        synchronized (this) {
            if (((Integer) FlagStore.getInstance().get(AdSettings.BACKOFF_FAILURE_LIMIT)).intValue() < 0) {
                return false;
            }
            // A negative limit flag turns the check off; otherwise failures must exceed the larger
            // of minFailureCount and the flag, so with 5 and 3 the sixth failure at the capped
            // delay returns true.
            return failureCount > Math.max(minFailureCount, (long) ((Integer) FlagStore.getInstance().get(AdSettings.BACKOFF_FAILURE_LIMIT)).intValue()) && currentBackoffMs >= maxBackoffMs;
        }
    }

    public synchronized void setMinFailureCount(int counts) {
        Preconditions3.checkArgument(counts > 0);
        minFailureCount = (long) counts;
    }
}
