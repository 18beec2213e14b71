/*
 * Single-method source of an available time amount in nanoseconds.
 */
package unnamed;

public interface TimeBudget {
    long availableTimeNanos();
}
