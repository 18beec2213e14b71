/*
 * Provider that builds a new GmsSignalsProvider on each get() call from four injected
 * CompositeResponse providers; nothing is cached, so every call reads each provider once.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory3 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse clientProvider;
    public final CompositeResponse configProvider;

    public ContextBoundFactory3(CompositeResponse contextProvider,
                                CompositeResponse settingsProvider,
                                CompositeResponse clientProvider,
                                CompositeResponse configProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static ContextBoundFactory3 create(CompositeResponse contextProvider,
                                              CompositeResponse settingsProvider,
                                              CompositeResponse clientProvider,
                                              CompositeResponse configProvider) {
        return new ContextBoundFactory3(contextProvider, settingsProvider, clientProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Argument order differs from field order: configProvider supplies the second argument and
        // settingsProvider the third, so swapping fields here would mismatch the casts and throw
        // ClassCastException.
        return new GmsSignalsProvider((Context) this.contextProvider.get(),
                (AdConfig2) this.configProvider.get(),
                (ActionTracer) this.settingsProvider.get(),
                (CloseableExecutorService) this.clientProvider.get());
    }
}
