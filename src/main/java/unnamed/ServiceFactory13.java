/*
 * Provider that assembles a new ConfiguredService on each get call from nine stored providers plus
 * a fresh TrackedFlags. Most providers are queried through get and then cast. The version and
 * config providers are different: they are cast to VersionInfoHolder and PageProvider and read
 * directly, so those two arguments must also implement those interfaces or get fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory13 implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse versionProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse requestConfigProvider;
    public final CompositeResponse contentSourceProvider;
    public final CompositeResponse overlayControllerProvider;
    public final CompositeResponse loaderSourceProvider;
    public final CompositeResponse signalSourceProvider;

    /**
     * Stores each provider in parameter order without calling it; providers are only resolved when
     * get runs.
     */
    public ServiceFactory13(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7, CompositeResponse compositeResponse8, CompositeResponse compositeResponse9) {
        this.contextProvider = compositeResponse;
        this.versionProvider = compositeResponse2;
        this.configProvider = compositeResponse3;
        this.executorProvider = compositeResponse4;
        this.requestConfigProvider = compositeResponse5;
        this.contentSourceProvider = compositeResponse6;
        this.overlayControllerProvider = compositeResponse7;
        this.loaderSourceProvider = compositeResponse8;
        this.signalSourceProvider = compositeResponse9;
    }

    /**
     * Argument positions shift here: the eighth, ninth and tenth providers become the overlay
     * controller, loader source and signal source providers, while the first six map straight
     * across.
     */
    public static ServiceFactory13 create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7, CompositeResponse compositeResponse8, CompositeResponse compositeResponse9, CompositeResponse compositeResponse10) {
        return new ServiceFactory13(compositeResponse, compositeResponse2, compositeResponse3, compositeResponse4, compositeResponse5, compositeResponse6, compositeResponse8, compositeResponse9, compositeResponse10);
    }

    @Override
    public final Object get() {
        // Values are resolved in constructor argument order on every call. TrackedFlags is created
        // here rather than supplied, so each service gets its own instance.
        return new ConfiguredService((Context) this.contextProvider.get(), ((VersionInfoHolder) this.versionProvider).getVersionInfo(), ((PageProvider) this.configProvider).getPage(), (Executor) this.executorProvider.get(), (AdRequestConfig2) this.requestConfigProvider.get(), (ContentSource) this.contentSourceProvider.get(), new TrackedFlags(), (OverlayController) this.overlayControllerProvider.get(), (LoaderSource) this.loaderSourceProvider.get(), (SignalSource) this.signalSourceProvider.get());
    }
}
