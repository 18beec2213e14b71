/*
 * Holds a mutable static resource ID for the compose prefetch scheduler.
 */
package unnamed;

public abstract class PrefetchSchedulerIds {
    public static int compose_prefetch_scheduler = 2131362430;
}
