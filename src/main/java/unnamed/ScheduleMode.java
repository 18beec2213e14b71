/*
 * Exposes two shared constants, IMMEDIATE and DEFERRED, each a separate DefaultScheduleMode
 * instance.
 */
package unnamed;

public abstract class ScheduleMode {
    public static final ScheduleMode DEFERRED;
    public static final ScheduleMode IMMEDIATE;

    public abstract void run();

    static {
        IMMEDIATE = new DefaultScheduleMode();
        DEFERRED = new DefaultScheduleMode();
    }
}
