/*
 * Waits a bounded time for one signal result and copies its signals and extras into a shared
 * builder, tracing the wait as a span. The span is created and the timeout read from the ad config
 * at construction; awaitSignals starts the span, records any failure on it instead of throwing,
 * and ends it in every case.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedFutureTask implements ReflectiveCallable {
    public final Map futures;
    public final long timeoutMillis;
    public final EventTypeBuilder builder;
    public final TraceSpan span;

    public TimedFutureTask(EventTypeBuilder eventTypeBuilder, Map map, AdConfig2 adConfig2, ActionTracer actionTracer) {
        this.futures = map;
        this.builder = eventTypeBuilder;
        this.span = actionTracer.startSpan(112);
        this.timeoutMillis = adConfig2.getTimeoutMillis();
    }

    @Override
    public final Object call() {
        awaitSignals();
        return null;
    }

    public final Void awaitSignals() {
        EventType eventType;
        try {
            try {
                this.span.start();
                Future resultFuture = (ResultFuture) this.futures.get("");
                // Nothing is copied when the map holds no future or the future gives null; get
                // blocks up to timeoutMillis, so a value of 500 waits at most half a second.
                if (resultFuture != null && (eventType = (EventType) resultFuture.get(this.timeoutMillis, TimeUnit.MILLISECONDS)) != null) {
                    EventTypeBuilder eventTypeBuilder = this.builder;
                    // Locking the builder keeps other writers from slipping between setSignals and
                    // setExtras.
                    synchronized (eventTypeBuilder) {
                        eventTypeBuilder.setSignals(eventType.getSignals());
                        eventTypeBuilder.setExtras(eventType.getExtras());
                    }
                }
                return null;
            } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e) {
                this.span.recordError(e);
                return null;
            }
        } finally {
            this.span.end();
        }
    }
}
