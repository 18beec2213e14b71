/*
 * Function for a failure path: it takes a Throwable, ends the tracer's span with code 20308 and
 * returns AdResults.zzh().
 */
package unnamed;

import java.util.function.Function;

public final class ErrorLoggingFunction implements Function {
    public final ActionTracer errorReporter;

    public ErrorLoggingFunction(ActionTracer actionTracer) {
        this.errorReporter = actionTracer;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a Throwable fails here with ClassCastException.
        this.errorReporter.endSpanWithError(20308, (Throwable) obj);
        return AdResults.zzh();
    }
}
