/*
 * Two-argument function that ends a span with code 15310 and the given error, then returns an
 * empty byte array.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ErrorReportingFunction implements Function2 {
    public final ActionTracer reporter;

    public ErrorReportingFunction(ActionTracer actionTracer) {
        this.reporter = actionTracer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is used when it is a Throwable. Otherwise the first is cast and must
        // be one.
        return apply(obj2 instanceof Throwable ? obj2 : obj);
    }

    public final Object apply(Object obj) {
        reporter.endSpanWithError(15310, (Throwable) obj);
        return new byte[0];
    }
}
