/*
 * A static, replaceable ClockSource, left null until mockTimeSource assigns one.
 */
package unnamed;

public abstract class TimeSourceHolder {
    public static ClockSource timeSource = null;

    public static final void mockTimeSource(ClockSource timeSource) {
        TimeSourceHolder.timeSource = timeSource;
    }
}
