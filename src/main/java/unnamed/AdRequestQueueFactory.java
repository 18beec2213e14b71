/*
 * Lazily builds an AdRequestQueue from four injected suppliers: a config source, a scheduled
 * executor, a logger and a clock. Nothing is resolved at construction. Each get() call pulls all
 * four dependencies and then returns either a new queue or null, depending on the
 * ENABLE_AD_REQUEST_QUEUE setting read at that moment.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestQueueFactory implements ObjectProvider {
    public final CompositeResponse loggerSupplier;
    public final CompositeResponse clockSupplier;
    public final CompositeResponse executorSupplier;
    public final CompositeResponse configSourceSupplier;

    public AdRequestQueueFactory(CompositeResponse configSourceSupplier,
                                 CompositeResponse executorSupplier,
                                 CompositeResponse loggerSupplier,
                                 CompositeResponse clockSupplier) {
        this.configSourceSupplier = configSourceSupplier;
        this.executorSupplier = executorSupplier;
        this.loggerSupplier = loggerSupplier;
        this.clockSupplier = clockSupplier;
    }

    /**
     * Static factory that takes arguments in the same order as the constructor: config source
     * first, clock last.
     */
    public static AdRequestQueueFactory create(CompositeResponse configSourceSupplier,
                                               CompositeResponse executorSupplier,
                                               CompositeResponse loggerSupplier,
                                               CompositeResponse clockSupplier) {
        return new AdRequestQueueFactory(configSourceSupplier, executorSupplier, loggerSupplier, clockSupplier);
    }

    @Override
    public final Object get() {
        // All four suppliers are resolved before the flag is read, so their work happens even when
        // null is returned. Each cast throws ClassCastException if a supplier is not of the
        // expected type.
        AdConfigSource configSource = ((ConfigSourceSupplier) configSourceSupplier).get();
        ScheduledExecutorService exec = (ScheduledExecutorService) executorSupplier.get();
        AdLogger logger = ((PairedProvider) loggerSupplier).get();
        Clock clock = (Clock) clockSupplier.get();
        // The queue is only created when the feature flag is on
        return (Boolean) SettingsProvider.current().getValue(AdSettings.ENABLE_AD_REQUEST_QUEUE) ?
                new AdRequestQueue(configSource, exec, logger, clock) : null;
    }
}
