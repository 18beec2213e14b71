/*
 * Supplies the current time as a Kotlin Instant, with a shared factory as Companion.
 */
package unnamed;

import kotlin.time.Instant;

public interface Clock2 {
    public static final Clock2Factory Companion = Clock2Factory.instance;

    Instant now();
}
