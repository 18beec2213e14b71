/*
 * Holds a singleton and a mutable global switch for verbose tracing that starts off.
 */
package unnamed;

public final class TracingFlags {
    public static final int $stable = 8;
    public static final TracingFlags INSTANCE = new TracingFlags();
    public static boolean isVerboseTracingEnabled = false;
}
