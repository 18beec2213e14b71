/*
 * Assembles an AdService from fifteen injected providers each time get is called. The constructor
 * and the static create factory only store the providers; nothing is resolved until get. get pulls
 * one dependency from each provider in a fixed order and passes them to the AdService constructor
 * in that same order. Because get asks every provider on each call and keeps no result, whether
 * the service and its parts are shared or fresh depends on those providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdServiceProvider implements ObjectProvider {
    /**
     * Every field is typed as CompositeResponse, but get casts four of them (context, version
     * info, executor, config) to specific provider classes and calls provide or get on them
     * directly. Any other implementation in those positions fails with ClassCastException when get
     * runs, not at construction.
     */
    public final CompositeResponse contextProvider;
    public final CompositeResponse versionInfoProvider;
    public final CompositeResponse resultPairProvider;
    public final CompositeResponse requestFactoryProvider;
    public final CompositeResponse taskRunnerProvider;
    public final CompositeResponse signalSourceProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse stateTrackerProvider;
    public final CompositeResponse testModeProvider;
    public final CompositeResponse executorProvider;
    public final CompositeResponse pingSenderProvider;
    public final CompositeResponse configProvider;
    public final CompositeResponse eventReporterProvider;
    public final CompositeResponse cacheSourceProvider;
    public final CompositeResponse lifecycleProvider;

    public AdServiceProvider(CompositeResponse contextProvider, CompositeResponse versionInfoProvider, CompositeResponse resultPairProvider, CompositeResponse requestFactoryProvider, CompositeResponse taskRunnerProvider, CompositeResponse signalSourceProvider, CompositeResponse settingsProvider, CompositeResponse stateTrackerProvider, CompositeResponse testModeProvider, CompositeResponse executorProvider, CompositeResponse pingSenderProvider, CompositeResponse configProvider, CompositeResponse eventReporterProvider, CompositeResponse cacheSourceProvider, CompositeResponse lifecycleProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.resultPairProvider = resultPairProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.settingsProvider = settingsProvider;
        this.stateTrackerProvider = stateTrackerProvider;
        this.testModeProvider = testModeProvider;
        this.executorProvider = executorProvider;
        this.pingSenderProvider = pingSenderProvider;
        this.configProvider = configProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.cacheSourceProvider = cacheSourceProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Argument order must match the constructor's: the first becomes the context provider, the
     * fifteenth the lifecycle provider, and so on. A swap compiles but fails at the casts in get.
     */
    public static AdServiceProvider create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4, CompositeResponse compositeResponse5, CompositeResponse compositeResponse6, CompositeResponse compositeResponse7, CompositeResponse compositeResponse8, CompositeResponse compositeResponse9, CompositeResponse compositeResponse10, CompositeResponse compositeResponse11, CompositeResponse compositeResponse12, CompositeResponse compositeResponse13, CompositeResponse compositeResponse14, CompositeResponse compositeResponse15) {
        return new AdServiceProvider(compositeResponse, compositeResponse2, compositeResponse3, compositeResponse4, compositeResponse5, compositeResponse6, compositeResponse7, compositeResponse8, compositeResponse9, compositeResponse10, compositeResponse11, compositeResponse12, compositeResponse13, compositeResponse14, compositeResponse15);
    }

    /**
     * Resolves dependencies one provider after another, then builds a new AdService. An exception
     * or failed cast at any step stops construction and propagates to the caller, and the values
     * resolved before it are dropped.
     */
    @Override
    public final Object get() {
        // Context and version info come from typed provide calls rather than the generic get used
        // for most of the others.
        Context context = ((ContextProvider3) this.contextProvider).provide();
        VersionInfoParcel versionInfoParcel = ((VersionInfoHolder) this.versionInfoProvider).provide();
        ResultPair resultPair = (ResultPair) this.resultPairProvider.get();
        AdRequestFactory adRequestFactory = (AdRequestFactory) this.requestFactoryProvider.get();
        AdTaskRunner adTaskRunner = (AdTaskRunner) this.taskRunnerProvider.get();
        AdSignalSource adSignalSource = (AdSignalSource) this.signalSourceProvider.get();
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) this.settingsProvider.get();
        AdStateTracker adStateTracker = (AdStateTracker) this.stateTrackerProvider.get();
        TestModeSettings testModeSettings = (TestModeSettings) this.testModeProvider.get();
        ServiceExecutor serviceExecutor = ((ExecutorModule) this.executorProvider).provide();
        CuiPingSender cuiPingSender = (CuiPingSender) this.pingSenderProvider.get();
        ServiceConfig serviceConfig = ((ConfigProviderWrapper) this.configProvider).get();
        AdEventReporter adEventReporter = (AdEventReporter) this.eventReporterProvider.get();
        AdCacheSource adCacheSource = (AdCacheSource) this.cacheSourceProvider.get();
        AdLifecycleMonitor adLifecycleMonitor = (AdLifecycleMonitor) this.lifecycleProvider.get();
        // The constructor arguments follow the field order exactly. Adding a dependency means
        // updating the fields, both factories, this method and AdService together.
        return new AdService(context, versionInfoParcel, resultPair, adRequestFactory, adTaskRunner, adSignalSource, settingsSnapshot, adStateTracker, testModeSettings, serviceExecutor, cuiPingSender, serviceConfig, adEventReporter, adCacheSource, adLifecycleMonitor);
    }
}
