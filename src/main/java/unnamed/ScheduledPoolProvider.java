/*
 * A factory that builds a new TimeoutWrappedFuture on every get. It combines a ContextualTask and
 * a ScheduledExecutorService from the two injected providers with a timeout read from the settings
 * singleton. create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledPoolProvider implements ObjectProvider {
    public final InstanceProvider primaryProvider;
    public final InstanceProvider executorProvider;

    public ScheduledPoolProvider(InstanceProvider primaryProvider, InstanceProvider executorProvider) {
        this.primaryProvider = primaryProvider;
        this.executorProvider = executorProvider;
    }

    public static ScheduledPoolProvider create(InstanceProvider primaryProvider, InstanceProvider executorProvider) {
        return new ScheduledPoolProvider(primaryProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // The cast requires primaryProvider to be a ContextualTaskProvider; any other provider
        // throws ClassCastException.
        ContextualTask mutationName = ((ContextualTaskProvider) this.primaryProvider).get();
        ScheduledExecutorService mutationName2 = (ScheduledExecutorService) this.executorProvider.get();
        final AdSetting adSetting = AdSettings.TASK_TIMEOUT;
        // The TASK_TIMEOUT setting is read on every call, so a changed setting affects only
        // futures built afterwards.
        return new TimeoutWrappedFuture(mutationName, ((Integer) SettingsProvider.getInstance().getValue(adSetting)).intValue(), mutationName2);
    }
}
