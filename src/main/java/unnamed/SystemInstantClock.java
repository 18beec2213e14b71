/*
 * Singleton clock whose now returns the current system time as a kotlin.time Instant.
 */
package unnamed;

import kotlin.time.Instant;
import kotlin.time.InstantJvmKt;

public final class SystemInstantClock implements Clock2 {
    public static final SystemInstantClock INSTANCE = new SystemInstantClock();

    @Override
    public Instant now() {
        return InstantJvmKt.systemClockNow();
    }
}
