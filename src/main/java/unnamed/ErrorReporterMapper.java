/*
 * Reports a failure and then yields an empty TaskRequest. invoke picks whichever of its two
 * arguments is a Throwable, preferring the second, and apply ends the reporter's span with that
 * error and code 15308.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ErrorReporterMapper implements Function2 {
    public final ActionTracer reporter;

    public ErrorReporterMapper(ActionTracer errorReporter) {
        this.reporter = errorReporter;
    }

    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        reporter.endSpanWithError(15308, throwable);
        return TaskRequest.empty();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // If neither argument is a Throwable, the first is passed on and apply throws
        // ClassCastException.
        return apply(second instanceof Throwable ? second : first);
    }
}
