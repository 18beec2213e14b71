/*
 * Singleton that exposes ZERO, one shared FixedEdgeValues whose four values are all 0, returned by
 * getZero.
 */
package unnamed;

public final class ZeroValues {
    public static final ZeroValues INSTANCE;
    public static final FixedEdgeValues ZERO;

    public ZeroValues() {
    }

    public static void getZero$annotations() {
    }

    public final EdgeValues getZero() {
        return ZeroValues.ZERO;
    }

    static {
        INSTANCE = new ZeroValues();
        ZERO = new FixedEdgeValues(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
    }
}
