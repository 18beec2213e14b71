/*
 * Wraps an async transform so that it runs with a trace span attached to the current context, then
 * restores the span that was attached before. A null result becomes an IllegalStateException. Any
 * throwable is recorded and rethrown, with the previous span restored in a finally block.
 */
package unnamed;

import java.util.Objects;

public final class TracingAsyncFunction implements ValueTransform {

    public final TraceSpan context;
    public final ValueTransform delegate;

    @Override
    public final ResultFuture apply(Object input) {
        TraceSpan span = this.context;
        // A null span fails fast, before the context is touched.
        Objects.requireNonNull(span);

        ContextToken contextToken = AsyncContextUtil.currentContext();

        // enter(span), keeping the previous span
        TraceSpan previousSpan = AsyncContextUtil.attach(contextToken, span);

        ResultFuture future;
        try {
            future = delegate.apply(input);

            if (future == null) {
                throw new IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.");
            }
        } catch (Throwable throwable) { // catches any throwable
            try {
                ThrowableTraceRecorder.recordUncaughtException(throwable);
                throw throwable;
            } finally {
                // restore the previous span
                AsyncContextUtil.attach(contextToken, previousSpan);
            }
        }
        // Success needs its own restore, because the finally block covers only the failure path.
        AsyncContextUtil.attach(contextToken, previousSpan);
        return future;
    }

    @Override
    public final String toString() {
        return "propagating=[" + this.delegate + "]";
    }

    public TracingAsyncFunction(
            TraceSpan traceContext,
            ValueTransform asyncFunction
    ) {
        this.context = traceContext;
        this.delegate = asyncFunction;
    }
}
