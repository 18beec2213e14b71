/*
 * Shares one zero-length StackTraceElement array for reuse as an empty trace.
 */
package unnamed;

public abstract class StackTraces {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
