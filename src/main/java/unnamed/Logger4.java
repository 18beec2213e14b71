package unnamed;

/**
 * Shared throw helpers that the compiled code calls in place of an inline throw (view bindings use
 * them for a missing view). Each method throws; none returns.
 */
public final class Logger4 {
    private Logger4() {
    }

    private static NullPointerException npe(String message) {
        return new NullPointerException(message);
    }

    public static void error(String message) {
        throw npe(message);
    }

    public static void fail(String message) {
        throw npe(message);
    }

    /** Read of a not-null delegated property before it was set. */
    public static void fail(String prefix, String name, String suffix) {
        throw new IllegalStateException(prefix + name + suffix);
    }

    public static void k(String message) {
        throw npe(message);
    }

    public static void log(String message) {
        throw npe(message);
    }

    public static void logError(String message) {
        throw npe(message);
    }

    public static void missingId(String message) {
        throw npe(message);
    }

    public static void report(String message) {
        throw npe(message);
    }

    public static void reportError(String message) {
        throw npe(message);
    }

    public static void reportMissingView(String message) {
        throw npe(message);
    }

    public static void reportNull(String message) {
        throw npe(message);
    }

    public static void throwNullPointer(String message) {
        throw npe(message);
    }
}
