/*
 * Contract for scheduling a Job2 with an int delay, with an optional repeat flag.
 */
package unnamed;

public interface Scheduler {
    void schedule(Job2 job, int delay);

    void schedule(Job2 job, int delay, boolean repeat);
}
