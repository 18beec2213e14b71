/*
 * Counts retry attempts and doubles a delay that starts at 2500.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaub;

public final class BackoffRetryPolicy {
    public int delayMillis = 2500;

    public int attemptCount;

    public final int getDelayMillis() {
        return delayMillis;
    }

    public final int getAttemptCount() {
        return attemptCount;
    }

    public final void retryOrThrow(zzaub error) throws zzaub {
        attemptCount = attemptCount + 1;
        // The delay is added to itself, so 2500 becomes 5000 on the first call and 10000 on the
        // second, which also rethrows the error.
        delayMillis = delayMillis + (int) (float) delayMillis;
        if (attemptCount > 1) {
            throw error;
        }
    }
}
