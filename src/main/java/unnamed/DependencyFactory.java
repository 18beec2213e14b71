/*
 * Assembles an AdSessionComponents from sixteen stored providers each time get is called. The
 * static create factory takes eighteen providers and maps them in order onto the constructor,
 * skipping two. get resolves each dependency in a fixed sequence. Some providers are cast to
 * module types and read through typed getters, and others are read through their generic get. The
 * background executor comes from a static accessor, not from a provider, and
 * AdModuleInit.initialize runs before the callback provider is read. get creates new session
 * components on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Resolves sixteen providers and passes their values to a new AdSessionComponents. */
public final class DependencyFactory implements ObjectProvider {
    /**
     * Must be a ContextProvider3, because get casts it to read the Context; any other
     * implementation fails with ClassCastException.
     */
    public final CompositeResponse contextProvider;

    public final CompositeResponse executorProvider;

    public final CompositeResponse scheduledExecutorProvider;

    /**
     * get casts this to AdRequestInfoModule. The same kind of cast applies to adConfigProvider
     * (AdConfigModule), eventDispatcherProvider (AdEventDispatcherModule) and setProvider
     * (SetProvider3).
     */
    public final CompositeResponse requestInfoProvider;

    public final CompositeResponse adConfigProvider;

    public final CompositeResponse loadMonitorProvider;

    public final CompositeResponse urlDispatcherProvider;

    public final CompositeResponse viewProvider;

    public final CompositeResponse webViewProvider;

    public final CompositeResponse eventLoggerProvider;

    public final CompositeResponse touchTrackerProvider;

    /**
     * get reads this only after AdModuleInit.initialize has run.
     */
    public final CompositeResponse callbackProvider;

    public final CompositeResponse eventDispatcherProvider;

    public final CompositeResponse impressionTrackerProvider;

    public final CompositeResponse viewabilityTrackerProvider;

    public final CompositeResponse setProvider;

    public DependencyFactory(
            CompositeResponse contextProvider,
            CompositeResponse executorProvider,
            CompositeResponse scheduledExecutorProvider,
            CompositeResponse requestInfoProvider,
            CompositeResponse adConfigProvider,
            CompositeResponse loadMonitorProvider,
            CompositeResponse urlDispatcherProvider,
            CompositeResponse viewProvider,
            CompositeResponse webViewProvider,
            CompositeResponse eventLoggerProvider,
            CompositeResponse touchTrackerProvider,
            CompositeResponse callbackProvider,
            CompositeResponse eventDispatcherProvider,
            CompositeResponse impressionTrackerProvider,
            CompositeResponse viewabilityTrackerProvider,
            CompositeResponse setProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.adConfigProvider = adConfigProvider;
        this.loadMonitorProvider = loadMonitorProvider;
        this.urlDispatcherProvider = urlDispatcherProvider;
        this.viewProvider = viewProvider;
        this.webViewProvider = webViewProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.touchTrackerProvider = touchTrackerProvider;
        this.callbackProvider = callbackProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.viewabilityTrackerProvider = viewabilityTrackerProvider;
        this.setProvider = setProvider;
    }

    /** The second and thirteenth providers are not used. */
    public static DependencyFactory create(
            CompositeResponse provider1, CompositeResponse provider2, CompositeResponse provider3,
            CompositeResponse provider4, CompositeResponse provider5, CompositeResponse provider6,
            CompositeResponse provider7, CompositeResponse provider8, CompositeResponse provider9,
            CompositeResponse provider10, CompositeResponse provider11, CompositeResponse provider12,
            CompositeResponse provider13, CompositeResponse provider14, CompositeResponse provider15,
            CompositeResponse provider16, CompositeResponse provider17, CompositeResponse provider18) {
        // Mapping example: provider1 becomes contextProvider, provider3 becomes executorProvider,
        // provider14 becomes callbackProvider and provider18 becomes setProvider. Each argument
        // after the second moves one slot earlier, and each after the thirteenth moves two.
        return new DependencyFactory(provider1, provider3, provider4, provider5, provider6, provider7, provider8,
                provider9, provider10, provider11, provider12, provider14, provider15, provider16, provider17,
                provider18);
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider3) contextProvider).getContext();
        // The background executor comes from the static ExecutorProvider, not from any stored
        // provider.
        BackgroundExecutor backgroundExecutor = ExecutorProvider.getBackgroundExecutor();
        Executor executor = (Executor) executorProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) scheduledExecutorProvider.get();
        AdRequestInfo requestInfo = ((AdRequestInfoModule) requestInfoProvider).getRequestInfo();
        AdConfig adConfig = ((AdConfigModule) adConfigProvider).getAdConfig();
        AdLoadMonitor loadMonitor = (AdLoadMonitor) loadMonitorProvider.get();
        UrlDispatcher urlDispatcher = (UrlDispatcher) urlDispatcherProvider.get();
        View view = (View) viewProvider.get();
        AdSignalsHost adHost = (AdSignalsHost) webViewProvider.get();
        AdEventLogger eventLogger = (AdEventLogger) eventLoggerProvider.get();
        TouchEventTracker touchTracker = (TouchEventTracker) touchTrackerProvider.get();
        // Initialization runs between reading touchTracker and reading callbackProvider, so moving
        // this call changes which provider reads happen before it.
        AdModuleInit.initialize();
        AdCallback5 callback = (AdCallback5) callbackProvider.get();
        AdEventDispatcher eventDispatcher = ((AdEventDispatcherModule) eventDispatcherProvider).getDispatcher();
        AdImpressionTracker impressionTracker = (AdImpressionTracker) impressionTrackerProvider.get();
        AdViewabilityTracker viewabilityTracker = (AdViewabilityTracker) viewabilityTrackerProvider.get();
        Set set = (Set) ((SetProvider3) setProvider).get();
        // Arguments follow the order of the stored provider fields, with the background executor
        // inserted second.
        return new AdSessionComponents(context, backgroundExecutor, executor, service, requestInfo, adConfig,
                loadMonitor, urlDispatcher, view, adHost, eventLogger, touchTracker, eventDispatcher,
                impressionTracker, viewabilityTracker, set);
    }
}
