/*
 * Provider that builds a new ServiceBundle from nineteen injected providers each time get() is
 * called. Seven providers are cast to concrete factory types and asked through their own get() or
 * provide(), seven are asked through Provider4.get with the result cast, and five are wrapped with
 * LazyKt.lazy so their values are made only when the bundle first reads them. The constructor and
 * create only store references; nothing is fetched before get().
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.LazyKt;

public final class ServiceBundleFactory implements Provider2 {
    /**
     * Cast to CompositeProviderFactory in get(); any other Provider4 here fails there with
     * ClassCastException, and the same holds for the six other providers cast to concrete factory
     * types.
     */
    public final Provider4 compositeComponentProvider;
    public final Provider4 executorProvider;
    public final Provider4 serviceSettingsProvider;
    public final Provider4 adViewBridgeProvider;
    public final Provider4 requestTrackerProvider;
    public final Provider4 serviceMonitorProvider;
    public final Provider4 queueManagerProvider;
    /**
     * firstLazyProvider through fifthLazyProvider reach the bundle as Lazy values; LazyKt.lazy
     * without a mode argument is synchronized, so each runs once, on first access, even across
     * threads.
     */
    public final Provider4 firstLazyProvider;
    public final Provider4 secondLazyProvider;
    public final Provider4 thirdLazyProvider;
    public final Provider4 fourthLazyProvider;
    public final Provider4 fifthLazyProvider;
    public final Provider4 signalCollectorProvider;
    public final Provider4 sessionStoreProvider;
    public final Provider4 versionInfoProvider;
    public final Provider4 contextProvider;
    public final Provider4 eventLoggerProvider;
    public final Provider4 defaultObjectProvider;
    public final Provider4 errorReporterProvider;

    /**
     * Argument order must match the order get() passes to ServiceBundle; all parameters share one
     * type, so swapping two compiles but wires the wrong dependency.
     */
    public ServiceBundleFactory(Provider4 compositeComponentProvider, Provider4 executorProvider, Provider4 serviceSettingsProvider, Provider4 adViewBridgeProvider, Provider4 requestTrackerProvider, Provider4 serviceMonitorProvider, Provider4 queueManagerProvider, Provider4 firstLazyProvider, Provider4 secondLazyProvider, Provider4 thirdLazyProvider, Provider4 fourthLazyProvider, Provider4 fifthLazyProvider, Provider4 signalCollectorProvider, Provider4 sessionStoreProvider, Provider4 versionInfoProvider, Provider4 contextProvider, Provider4 eventLoggerProvider, Provider4 defaultObjectProvider, Provider4 errorReporterProvider) {
        this.compositeComponentProvider = compositeComponentProvider;
        this.executorProvider = executorProvider;
        this.serviceSettingsProvider = serviceSettingsProvider;
        this.adViewBridgeProvider = adViewBridgeProvider;
        this.requestTrackerProvider = requestTrackerProvider;
        this.serviceMonitorProvider = serviceMonitorProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
        this.thirdLazyProvider = thirdLazyProvider;
        this.fourthLazyProvider = fourthLazyProvider;
        this.fifthLazyProvider = fifthLazyProvider;
        this.signalCollectorProvider = signalCollectorProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.contextProvider = contextProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.defaultObjectProvider = defaultObjectProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * Static factory with the same parameters and order as the constructor.
     */
    public static ServiceBundleFactory create(Provider4 compositeComponentProvider, Provider4 executorProvider, Provider4 serviceSettingsProvider, Provider4 adViewBridgeProvider, Provider4 requestTrackerProvider, Provider4 serviceMonitorProvider, Provider4 queueManagerProvider, Provider4 firstLazyProvider, Provider4 secondLazyProvider, Provider4 thirdLazyProvider, Provider4 fourthLazyProvider, Provider4 fifthLazyProvider, Provider4 signalCollectorProvider, Provider4 sessionStoreProvider, Provider4 versionInfoProvider, Provider4 contextProvider, Provider4 eventLoggerProvider, Provider4 defaultObjectProvider, Provider4 errorReporterProvider) {
        return new ServiceBundleFactory(compositeComponentProvider, executorProvider, serviceSettingsProvider, adViewBridgeProvider, requestTrackerProvider, serviceMonitorProvider, queueManagerProvider, firstLazyProvider, secondLazyProvider, thirdLazyProvider, fourthLazyProvider, fifthLazyProvider, signalCollectorProvider, sessionStoreProvider, versionInfoProvider, contextProvider, eventLoggerProvider, defaultObjectProvider, errorReporterProvider);
    }

    @Override
    public final Object get() {
        // Each call asks every non-lazy provider again, so whether bundles share a dependency
        // depends on that provider. The executor, ad view bridge, monitor, session store, logger,
        // default object and error reporter come through Provider4.get and are cast to their
        // expected types, throwing ClassCastException on a mismatch.
        return new ServiceBundle(((CompositeProviderFactory) this.compositeComponentProvider).get(), (Executor) this.executorProvider.get(), ((ServiceSettingsFactory) this.serviceSettingsProvider).provide(), (AdViewBridge) this.adViewBridgeProvider.get(), ((RequestTrackerFactory) this.requestTrackerProvider).get(), (ServiceMonitor) this.serviceMonitorProvider.get(), ((QueueManagerFactory) this.queueManagerProvider).provide(), LazyKt.lazy(this.firstLazyProvider), LazyKt.lazy(this.secondLazyProvider), LazyKt.lazy(this.thirdLazyProvider), LazyKt.lazy(this.fourthLazyProvider), LazyKt.lazy(this.fifthLazyProvider), ((SignalCollectorFactory) this.signalCollectorProvider).get(), (SessionStore) this.sessionStoreProvider.get(), ((VersionInfoHolder) this.versionInfoProvider).provide(), ((ContextProvider3) this.contextProvider).provide(), (EventLogger) this.eventLoggerProvider.get(), (DefaultObject) this.defaultObjectProvider.get(), (ErrorReporter) this.errorReporterProvider.get());
    }
}
