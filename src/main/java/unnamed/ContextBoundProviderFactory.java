/*
 * Dependency factory that builds a fresh ContextBoundProvider on each get call from three held
 * providers, one supplying a Context and two supplying TimeSource values. The static newInstance
 * path builds the same object directly from ready values, skipping the providers.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProviderFactory implements Factory {
    public final ContextHolder2 contextProvider;
    public final ContextHolder2 firstDependencyProvider;
    public final ContextHolder2 secondDependencyProvider;

    public ContextBoundProviderFactory(ContextHolder2 contextHolder2, ContextHolder2 contextHolder3, ContextHolder2 contextHolder4) {
        this.contextProvider = contextHolder2;
        this.firstDependencyProvider = contextHolder3;
        this.secondDependencyProvider = contextHolder4;
    }

    public static ContextBoundProviderFactory create(ContextHolder2 contextHolder2, ContextHolder2 contextHolder3, ContextHolder2 contextHolder4) {
        return new ContextBoundProviderFactory(contextHolder2, contextHolder3, contextHolder4);
    }

    public static ContextBoundProvider newInstance(Context context, TimeSource timeSource, TimeSource timeSource2) {
        return new ContextBoundProvider(context, timeSource, timeSource2);
    }

    @Override
    public ContextBoundProvider get() {
        // Each provider is read once per call, in field order; a provider yielding the wrong type
        // fails here with a ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (TimeSource) this.firstDependencyProvider.get(), (TimeSource) this.secondDependencyProvider.get());
    }
}
