/*
 * Holds one shared zero-length stack trace array for reuse.
 */
package unnamed;

public abstract class StackTraces2 {

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
}
