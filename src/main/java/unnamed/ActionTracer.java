/*
 * Records spans of work, keyed by integer ids, through an EventLogger2 sink. A span is started,
 * optionally failed, and ended around a Runnable or a ResultFuture. The endSpan variants instead
 * write a closing record straight to the sink.
 */
package unnamed;

public final class ActionTracer {
    public final EventLogger2 sink;

    public ActionTracer(Environment environment, EventLogger2 eventLogger2) {
        this.sink = eventLogger2;
    }

    /**
     * Logs the id minus one with -1L and no error or message, so endSpan(5) writes id 4.
     */
    public final void endSpan(int i) {
        this.sink.log(i - 1, -1L, null, null);
    }

    public final void endSpanWithError(int i, Throwable th) {
        this.sink.log(i - 1, -1L, th, null);
    }

    public final void endSpanWithMessage(int i, String str) {
        this.sink.log(i - 1, -1L, null, str);
    }

    public final Span startSpan(int i) {
        return new Span(i, this.sink);
    }

    public final void traceRunnable(int i, Runnable runnable) {
        Span spanStartSpan = startSpan(i);
        try {
            spanStartSpan.start();
            runnable.run();
        } catch (Throwable th) {
            try {
                spanStartSpan.fail(th);
                throw th;
            } finally {
                spanStartSpan.end();
            }
        }
        spanStartSpan.end();
    }

    public final ResultFuture traceFuture(int i, ResultFuture resultFuture) {
        Span spanStartSpan = startSpan(i);
        spanStartSpan.start();
        com.google.android.gms.internal.ads.n1.zzr(resultFuture, new SpanFutureCallback(this, spanStartSpan),
                com.google.android.gms.internal.ads.o1.zza());
        return resultFuture;
    }
}
