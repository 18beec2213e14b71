package unnamed;

import kotlin.time.Instant;

/**
 * Shared clock that reports the current system instant on each call.
 */
public final class SystemInstantClock implements Clock2 {
    public static final SystemInstantClock INSTANCE = new SystemInstantClock();

    @Override
    public Instant now() {
        return kotlin.time.a.systemClockNow();
    }
}
