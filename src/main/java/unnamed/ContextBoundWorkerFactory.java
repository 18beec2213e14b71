/*
 * Provider that builds a new ContextBoundWorker on every get call. It takes the context from the
 * wrapped provider and the executor from ExecutorProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundWorkerFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;

    public ContextBoundWorkerFactory(final CompositeResponse contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundWorkerFactory create(final CompositeResponse contextProvider, final CompositeResponse otherProvider) {
        return new ContextBoundWorkerFactory(contextProvider);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // The field is cast to ContextProvider3, so a provider of another type fails here with a
        // ClassCastException.
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        ExecutorHandle executor = ExecutorProvider.getExecutor();
        return new ContextBoundWorker(context, executor);
    }
}
