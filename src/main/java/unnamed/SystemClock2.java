package unnamed;

/**
 * A {@link TimeSource} backed by the system wall clock.
 */
public class SystemClock2 implements TimeSource {
    public SystemClock2() {
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
