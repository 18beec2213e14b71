/*
 * Creates a new StorageSession on every get call. Its inputs are the shared background executor
 * and a Context, a StorageConfig and a String, each read from its provider at that moment.
 */
package unnamed;

import android.content.Context;

public final class StorageSessionProvider implements ObjectProvider {

    /**
     * Must be a ContextProvider3, because get casts it to read the Context.
     */
    public final CompositeResponse contextProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse stringProvider;

    public StorageSessionProvider(
            final CompositeResponse contextProvider, final CompositeResponse configProvider, final CompositeResponse stringProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * The first argument is dropped, and the other three go to the constructor in the same order.
     */
    public static StorageSessionProvider create(
            final CompositeResponse ignored, final CompositeResponse contextProvider, final CompositeResponse configProvider, final CompositeResponse stringProvider) {
        return new StorageSessionProvider(contextProvider, configProvider, stringProvider);
    }

    @Override
    public final StorageSession get() {
        return new StorageSession(
                ExecutorProvider.getBackgroundExecutor(),
                ((ContextProvider3) contextProvider).getContext(),
                (StorageConfig) configProvider.get(),
                (String) stringProvider.get());
    }
}
