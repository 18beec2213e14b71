/*
 * Turns an error into an empty result: it ends the reporter's span with error code 15309 and the
 * throwable, then returns a fresh empty byte array.
 */
package unnamed;

public final class ErrorReporter2 implements ResultMapper {
    public final ActionTracer reporter;

    public ErrorReporter2(ActionTracer actionTracer) {
        this.reporter = actionTracer;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Throwable, or the cast throws.
        this.reporter.endSpanWithError(15309, (Throwable) obj);
        return new byte[0];
    }
}
