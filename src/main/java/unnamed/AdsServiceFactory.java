/*
 * Builds a new AdsService each time get is called, drawing each constructor argument from one of
 * nine held CompositeResponse providers. Most providers are read through get and cast to the
 * expected type. The version info and the page instead come from providers cast to
 * VersionInfoHolder and PageProvider. The create factory takes ten providers but does not keep
 * trackerProvider. Each call makes its own fresh TrackedFlags.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class AdsServiceFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse versionInfoProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse schedulerProvider;
    public final CompositeResponse contentProvider;
    public final CompositeResponse sessionProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse loaderProvider;

    public AdsServiceFactory(CompositeResponse contextProvider, CompositeResponse versionInfoProvider, CompositeResponse configProvider, CompositeResponse executorProvider, CompositeResponse schedulerProvider, CompositeResponse contentProvider, CompositeResponse sessionProvider, CompositeResponse settingsProvider, CompositeResponse loaderProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.contentProvider = contentProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
    }

    /**
     * The seventh argument, trackerProvider, is accepted but not passed on; the other nine keep
     * their order into the constructor.
     */
    public static AdsServiceFactory create(CompositeResponse contextProvider, CompositeResponse versionInfoProvider, CompositeResponse configProvider, CompositeResponse executorProvider, CompositeResponse schedulerProvider, CompositeResponse contentProvider, CompositeResponse trackerProvider, CompositeResponse sessionProvider, CompositeResponse settingsProvider, CompositeResponse loaderProvider) {
        return new AdsServiceFactory(contextProvider, versionInfoProvider, configProvider, executorProvider, schedulerProvider, contentProvider, sessionProvider, settingsProvider, loaderProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // This provider is cast rather than read through get, so it must be a VersionInfoHolder or
        // the cast throws ClassCastException.
        VersionInfoParcel versionInfoParcel = ((VersionInfoHolder) this.versionInfoProvider).getVersionInfo();
        AdParams page = ((PageProvider) this.configProvider).getPage();
        Executor executor = (Executor) this.executorProvider.get();
        ComponentFactory7 componentFactory = (ComponentFactory7) this.schedulerProvider.get();
        ContentSource contentSource = (ContentSource) this.contentProvider.get();
        // A new TrackedFlags is made per call, so AdsService objects built by separate calls never
        // share one.
        TrackedFlags trackedFlags = new TrackedFlags();
        OverlayController overlayController = (OverlayController) this.sessionProvider.get();
        // settingsProvider fills the LoaderSource slot and loaderProvider fills the ExtraSource
        // slot, following constructor argument order rather than the field names.
        return new AdsService(context, versionInfoParcel, page, executor, componentFactory, contentSource, trackedFlags, overlayController, (LoaderSource) this.settingsProvider.get(), (ExtraSource) this.loaderProvider.get());
    }
}
