/*
 * Assembles a new QueuedRequestHandler from six injected providers on every get call. The
 * executor, clock and queue providers are read through their generic get and cast to the needed
 * type. The tracker, context and scheduler providers are instead cast to concrete provider classes
 * and read through those classes' own methods. Passing any other CompositeResponse in those three
 * slots therefore fails with a ClassCastException when get runs, not at construction.
 */
package unnamed;

import android.content.Context;

public final class QueuedRequestHandlerProvider implements ObjectProvider {
    public final CompositeResponse executorProvider;
    public final CompositeResponse trackerProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse clockProvider;
    public final CompositeResponse requestQueueProvider;
    public final CompositeResponse schedulerProvider;

    public QueuedRequestHandlerProvider(CompositeResponse executorProvider, CompositeResponse trackerProvider, CompositeResponse contextProvider, CompositeResponse clockProvider, CompositeResponse requestQueueProvider, CompositeResponse schedulerProvider) {
        this.executorProvider = executorProvider;
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static factory that only stores the providers, so nothing is resolved until get is called.
     */
    public static QueuedRequestHandlerProvider create(CompositeResponse executorProvider, CompositeResponse trackerProvider, CompositeResponse contextProvider, CompositeResponse clockProvider, CompositeResponse requestQueueProvider, CompositeResponse schedulerProvider) {
        return new QueuedRequestHandlerProvider(
            executorProvider,
            trackerProvider,
            contextProvider,
            clockProvider,
            requestQueueProvider,
            schedulerProvider
        );
    }

    @Override
    public final Object get() {
        RequestExecutor executor = (RequestExecutor) executorProvider.get();
        RequestTracker tracker = ((RequestTrackerProvider) trackerProvider).get();
        Context context = ((ContextModule) contextProvider).getContext();
        Clock clock = (Clock) clockProvider.get();
        AdRequestQueue requestQueue = (AdRequestQueue) requestQueueProvider.get();
        RequestScheduler scheduler = ((RequestSchedulerProvider) schedulerProvider).get();
        // Argument order follows the handler constructor: executor, tracker, context, clock,
        // queue, scheduler; each provider is queried once per call, in that order.
        return new QueuedRequestHandler(
            executor,
            tracker,
            context,
            clock,
            requestQueue,
            scheduler
        );
    }
}
