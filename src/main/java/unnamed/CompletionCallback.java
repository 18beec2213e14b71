/*
 * Ends a trace span when an observed operation completes, whether it succeeds or fails.
 */
package unnamed;

public final class CompletionCallback implements ResultCallback3 {

    public final TraceSpan target;

    public CompletionCallback(ActionTracer tracer, TraceSpan target) {
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable error) {
        TraceSpan target = this.target;
        target.recordError(error);
        target.end();
    }

    @Override
    public final void onSuccess(Object result) {
        this.target.end();
    }

}
