/*
 * Binds a Logger2 to a fixed level and two flags, so callers pass only a message and up to three
 * arguments. Every overload forwards to logger.write and fills any argument slot it lacks with
 * null.
 */
package unnamed;

public final class CategoryLogger {
    public final Logger2 logger;
    public final int level;
    public final boolean withStack;
    public final boolean withTrace;

    public CategoryLogger(Logger2 logger, int level, boolean withStack, boolean withTrace) {
        this.logger = logger;
        this.level = level;
        this.withStack = withStack;
        this.withTrace = withTrace;
    }

    public final void log(String message) {
        // For example, log("x", a) becomes write(level, withStack, withTrace, "x", a, null, null).
        logger.write(level, withStack, withTrace, message, null, null, null);
    }

    public final void log(String message, Object arg0) {
        logger.write(level, withStack, withTrace, message, arg0, null, null);
    }

    public final void log(String message, Object arg0, Object arg1) {
        logger.write(level, withStack, withTrace, message, arg0, arg1, null);
    }

    public final void log(String message, Object arg0, Object arg1, Object arg2) {
        logger.write(level, withStack, withTrace, message, arg0, arg1, arg2);
    }
}
