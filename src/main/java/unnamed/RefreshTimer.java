/*
 * Records, by elapsed realtime, when something was last refreshed. A refresh counts as due when
 * none has been recorded or when an hour has passed.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class RefreshTimer {
    public final ElapsedClock clock;
    public long refreshedAt;

    public RefreshTimer(ElapsedClock clock) {
        Preconditions3.checkNotNull(clock);
        this.clock = clock;
    }

    public void reset() {
        this.refreshedAt = 0L;
    }

    /**
     * The id argument is not used. A refreshedAt of zero, whether from construction or from reset,
     * always means a refresh is due.
     */
    public boolean shouldRefresh(long id) {
        long last = this.refreshedAt;
        if (last == 0) {
            return true;
        }
        // Due again once an hour has passed.
        return ((Clock) this.clock).elapsedRealtime() - last >= 3600000L;
    }

    public void markRefreshed() {
        // The ElapsedClock is cast to Clock, so the injected clock must implement both types.
        Clock systemClock = (Clock) this.clock;
        this.refreshedAt = systemClock.elapsedRealtime();
    }
}
