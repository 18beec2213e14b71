/*
 * Immutable record of a start time, an enabled flag and a count, set once in the constructor.
 */
package unnamed;

public final class TimingState {
    public final int count;
    public final boolean enabled;
    public final long startTime;

    public TimingState(long startTime, boolean enabled, int count) {
        this.startTime = startTime;
        this.enabled = enabled;
        this.count = count;
    }
}
