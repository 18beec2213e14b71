/*
 * Single-method contract: implementers receive each prefetch task to schedule.
 */
package unnamed;

public interface PrefetchScheduler2 {
    void schedulePrefetch(PrefetchTask task);
}
