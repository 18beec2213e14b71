/*
 * Provider that builds a TimeoutWrappedFuture from injected providers. Each get() call fetches all
 * four dependencies. It then picks the secondary task provider if the list contains "54" and the
 * primary one otherwise. The timeout comes from the signalTimeout setting, and the executor comes
 * from the fourth provider.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class TimedExecutorFactory2 implements ObjectProvider {
    public final CompositeResponse primaryProvider;
    public final CompositeResponse secondaryProvider;
    public final CompositeResponse listProvider;
    public final CompositeResponse executorProvider;

    public TimedExecutorFactory2(CompositeResponse supplier1, CompositeResponse supplier2, CompositeResponse supplier3, CompositeResponse supplier4) {
        this.primaryProvider = supplier1;
        this.secondaryProvider = supplier2;
        this.listProvider = supplier3;
        this.executorProvider = supplier4;
    }

    public static TimedExecutorFactory2 create(CompositeResponse supplier1, CompositeResponse supplier2, CompositeResponse supplier3, CompositeResponse supplier4) {
        return new TimedExecutorFactory2(supplier1, supplier2, supplier3, supplier4);
    }

    @Override
    public final Object get() {
        // All four providers are called even though only one of the two task providers is used; a
        // provider returning the wrong type fails here with ClassCastException.
        VersionedTaskProvider primary = ((VersionedTaskProviderFactory) this.primaryProvider).get();
        SecondaryTaskProvider secondary = (SecondaryTaskProvider) this.secondaryProvider.get();
        List list = (List) this.listProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        // The list is matched against the string "54" using equals, so an Integer 54 in the list
        // would not match.
        if (list.contains("54")) {
            // The setting is read as an Integer and widened to long; its unit is whatever
            // TimeoutWrappedFuture expects.
            long timeout = (long) ((Integer) SettingsProvider.getInstance().getValue(AdSettings.signalTimeout)).intValue();
            return new TimeoutWrappedFuture(secondary, timeout, scheduledExecutorService);
        }
        long timeout = (long) ((Integer) SettingsProvider.getInstance().getValue(AdSettings.signalTimeout)).intValue();
        // A new wrapper is created on every get() call; nothing is cached between calls.
        return new TimeoutWrappedFuture(primary, timeout, scheduledExecutorService);
    }
}
