/*
 * Singleton created at class load, with a zero $stable constant.
 */
package unnamed;

public final class StabilityMarker {
    public static final StabilityMarker INSTANCE;
    public static final int $stable = 0;

    static {
        INSTANCE = new StabilityMarker();
    }
}
