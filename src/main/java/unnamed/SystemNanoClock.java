/*
 * Ticker that reads System.nanoTime, a value meaningful only as the difference between two
 * readings.
 */
package unnamed;

public final class SystemNanoClock extends TimeTicker {
    @Override
    public long read() {
        com.google.common.base.g platformDefault = PlatformSupport.DEFAULT;
        return System.nanoTime();
    }
}
