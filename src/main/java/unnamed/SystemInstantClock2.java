/*
 * Clock that returns the current system time converted to a Kotlin Instant.
 */
package unnamed;

import kotlin.time.Instant;

public final class SystemInstantClock2 implements Clock2 {
    @Override
    public Instant now() {
        java.time.Instant instantNow = java.time.Instant.now();
        // Null check on the fetched instant.
        instantNow.getClass();
        return InstantConversions.toKotlinInstant(instantNow);
    }
}
