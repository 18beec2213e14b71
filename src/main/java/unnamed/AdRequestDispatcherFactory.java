/*
 * Builds an AdRequestDispatcher on demand from six stored providers. get() takes a Context from
 * the first provider through ContextProvider3 and a background executor from the static
 * ExecutorProvider. It casts what the other five providers return to the types the dispatcher
 * needs and passes all seven values to its constructor. Every get() call asks the providers again
 * and constructs a new dispatcher.
 */
package unnamed;

import android.content.Context;

public final class AdRequestDispatcherFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse clientProvider;
    public final CompositeResponse signalsProvider;
    public final CompositeResponse pingSenderProvider;
    public final CompositeResponse environmentProvider;

    public AdRequestDispatcherFactory(CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse clientProvider, CompositeResponse signalsProvider, CompositeResponse pingSenderProvider, CompositeResponse environmentProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.signalsProvider = signalsProvider;
        this.pingSenderProvider = pingSenderProvider;
        this.environmentProvider = environmentProvider;
    }

    // The second provider is not used
    public static AdRequestDispatcherFactory create(CompositeResponse contextProvider, CompositeResponse unusedProvider, CompositeResponse executorProvider, CompositeResponse clientProvider, CompositeResponse signalsProvider, CompositeResponse pingSenderProvider, CompositeResponse environmentProvider) {
        // Dropping the second argument shifts the rest by one place, so executorProvider receives
        // the third argument and environmentProvider the seventh.
        return new AdRequestDispatcherFactory(contextProvider, executorProvider, clientProvider, signalsProvider, pingSenderProvider, environmentProvider);
    }


    @Override
    public final Object get() {
        // contextProvider must really be a ContextProvider3, or the cast throws
        // ClassCastException; the context comes from getContext() rather than get().
        Context context = ((ContextProvider3)this.contextProvider).getContext();
        // This executor comes from no stored provider; it is fetched statically on each call.
        BackgroundExecutor backgroundExecutor = ExecutorProvider.provideExecutor();
        ScheduledExecutorCompat scheduledExecutor = (ScheduledExecutorCompat) this.executorProvider.get();
        RequestClient client = (RequestClient) this.clientProvider.get();
        RequestSignals signals = (RequestSignals) this.signalsProvider.get();
        CuiPingSender pingSender = (CuiPingSender) this.pingSenderProvider.get();
        RequestEnvironment environment = (RequestEnvironment) this.environmentProvider.get();
        return new AdRequestDispatcher(context, backgroundExecutor, scheduledExecutor, client, signals, pingSender, environment);
    }
}
