package unnamed;

/**
 * Shared empty stack trace array.
 */
public abstract class EmptyStackTraces {

    /**
     * A zero-length array cannot hold elements, so one instance can be shared everywhere.
     */
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
