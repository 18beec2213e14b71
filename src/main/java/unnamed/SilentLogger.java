/*
 * Static logging entry points by level: some take a message, some an exception, and one takes
 * both. INSTANCE is a shared singleton even though every method is static.
 */
package unnamed;

// All logging methods are no-ops.
public final class SilentLogger {
    public static final SilentLogger INSTANCE = new SilentLogger();

    public static final void e(Exception e) {
    }

    public static final void w(Exception e) {
    }

    public static final void e(String str, Exception e) {
    }

    public static final void d(String str) {
    }

    public static final void e(String str) {
    }

    public static final void i(String str) {
    }

    public static final void v(String str) {
    }

    public static final void w(String str) {
    }
}
