/*
 * Holds two encode-check constants, a count of 60 and a 1000 ms interval, plus a singleton.
 */
package unnamed;

public final class EncodeCheckConfig {
    public static final int ENCODE_CHECK_COUNT = 60;

    public static final long ENCODE_CHECK_INTERVAL_MILLI = 1000;
    public static final EncodeCheckConfig INSTANCE = new EncodeCheckConfig();

}
