/*
 * Logs a message through Logger5 only while TraceFlags.ENABLED holds true; isTracingEnabled
 * returns that same flag.
 */
package unnamed;

public abstract class TraceHelper {

    public static void trace(String message) {
        if ((Boolean) TraceFlags.ENABLED.get()) {
            int level = TraceLogSettings.LEVEL;
            Logger5.log(message);
        }
    }

    public static boolean isTracingEnabled() {
        return (Boolean) TraceFlags.ENABLED.get();
    }
}
