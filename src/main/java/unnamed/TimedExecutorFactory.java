/*
 * Provider that, on each get() call, wraps a future from the config provider in a
 * TimeoutWrappedFuture. It uses a scheduled executor and a timeout read from settings.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TimedExecutorFactory implements ObjectProvider {
    public final CompositeResponse configProvider;
    public final CompositeResponse executorProvider;

    public TimedExecutorFactory(CompositeResponse configProvider, CompositeResponse executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static TimedExecutorFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new TimedExecutorFactory(compositeResponse, compositeResponse2);
    }

    @Override
    public final Object get() {
        DelegateFuture provider = ((FutureProvider) configProvider).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorProvider.get();
        // The timeout is read again on every get() call, so a changed setting affects only the
        // futures built after the change.
        AdSetting adSetting = AdSettings.TIMEOUT_MILLIS;

        Object value = SettingsProvider.getInstance().getValue(adSetting);
        // The setting must be an Integer; a null or a value of another type throws here. It is
        // widened to long for the wrapper.
        int intValue = ((Integer) value).intValue();

        return new TimeoutWrappedFuture(provider,
                (long) intValue, scheduledExecutorService);

    }
}
