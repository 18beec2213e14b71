/*
 * Factory that supplies a clock based on elapsed realtime.
 */
package unnamed;

public final class UptimeClockFactory implements Factory {
    @Override
    public TimeSource get() {
        // Each call builds a new clock instance.
        return uptimeClock();
    }

    /**
     * Returns the single shared factory held by the holder class.
     */
    public static UptimeClockFactory create() {
        return UptimeClockHolder.INSTANCE;
    }

    public static TimeSource uptimeClock() {
        return Checks.checkNotNullFromProvides(new ElapsedRealtimeClock());
    }
}
