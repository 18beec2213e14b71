/*
 * Factory that assembles a TaskRunner2 from six stored providers plus the shared executor,
 * creating a new one on every get. The constructor stores its six arguments in order as the
 * context, config, clock, executor, event sink and device providers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class RcoProvider implements ObjectProvider {
    public final CompositeResponse clockProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse contextProvider;
    public final CompositeResponse deviceProvider;
    public final CompositeResponse eventSinkProvider;
    public final CompositeResponse executorProvider;

    public RcoProvider(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6) {
        this.contextProvider = compositeResponse;
        this.configProvider = compositeResponse2;
        this.clockProvider = compositeResponse3;
        this.executorProvider = compositeResponse4;
        this.eventSinkProvider = compositeResponse5;
        this.deviceProvider = compositeResponse6;
    }

    /**
     * Takes seven providers and skips the fourth, passing the first three and the fifth to seventh
     * to the constructor; for example, argument five becomes executorProvider.
     */
    public static RcoProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7) {
        return new RcoProvider(compositeResponse, compositeResponse2, compositeResponse3, compositeResponse5, compositeResponse6, compositeResponse7);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // Three providers are cast to concrete types and queried through their own methods, and
        // the rest through get, in the order TaskRunner2's constructor takes them. A provider of
        // another type throws ClassCastException.
        return new TaskRunner2(((ContextProvider3) this.contextProvider).getContext(), ((PageProvider) this.configProvider).getPage(), ((ClockProvider) this.clockProvider).get(), ExecutorProvider.getExecutor(), (ScheduledExecutorService) this.executorProvider.get(), (EventSink2) this.eventSinkProvider.get(), (AdCallback5) this.deviceProvider.get());
    }
}
