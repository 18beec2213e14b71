/*
 * NanoClock backed directly by System.nanoTime and shared through one INSTANCE.
 */
package unnamed;

public final class SystemTicker extends NanoClock {
    public static final SystemTicker INSTANCE = new SystemTicker();

    @Override // unnamed.NanoClock
    public long nanoTime() {
        return System.nanoTime();
    }
}
