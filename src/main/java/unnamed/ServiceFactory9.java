/*
 * Builds a new AdOverlay on every get from the values of seven providers, in constructor order,
 * plus a set from SetProvider.provide(). Nothing is cached, so whether parts are shared depends on
 * each provider. Each value is cast to the type AdOverlay expects, and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class ServiceFactory9 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse clockProvider;
    public final CompositeResponse fileProvider;
    /**
     * Supplies the ActionTracer that is passed to AdOverlay.
     */
    public final CompositeResponse cacheProvider;
    public final CompositeResponse configProvider;

    public ServiceFactory9(CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse settingsProvider, CompositeResponse clockProvider, CompositeResponse fileProvider, CompositeResponse cacheProvider, CompositeResponse configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.fileProvider = fileProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Only getOptions of the AdConfig2 reaches AdOverlay, and it is fetched again on each
        // call.
        return new AdOverlay((Context) this.contextProvider.get(), (ExecutorService) this.executorProvider.get(), (AdSettings) this.settingsProvider.get(), (AdClock) this.clockProvider.get(), (File) this.fileProvider.get(), (ActionTracer) this.cacheProvider.get(), ((AdConfig2) this.configProvider.get()).getOptions(), (Set) SetProvider.provide());
    }

    public static ServiceFactory9 create(CompositeResponse contextProvider, CompositeResponse executorProvider, CompositeResponse settingsProvider, CompositeResponse clockProvider, CompositeResponse fileProvider, CompositeResponse cacheProvider, CompositeResponse configProvider, CompositeResponse setProvider) {
        return new ServiceFactory9(contextProvider, executorProvider, settingsProvider, clockProvider, fileProvider, cacheProvider, configProvider);
    }
}
