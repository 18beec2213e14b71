/*
 * Builds a SchedulerConfig on demand: get() takes an object from the held ContextHolder2, casts it
 * to TimeSource and hands it to the static config method. config asks SchedulerConfig.getDefault
 * for a configuration and passes it through Preconditions8.checkNotNullFromProvides before
 * returning it. Each get() repeats the lookup and the getDefault call.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerConfigFactory implements Factory {
    /**
     * Stored unchanged by the constructor and create, and read again on every get().
     */
    public final ContextHolder2 provider;

    public SchedulerConfigFactory(ContextHolder2 contextHolder2) {
        provider = contextHolder2;
    }

    public static SchedulerConfigFactory create(ContextHolder2 contextHolder2) {
        return new SchedulerConfigFactory(contextHolder2);
    }

    /**
     * Usable without a factory instance; get() is only this call fed with the provider's value.
     */
    public static SchedulerConfig config(TimeSource timeSource) {
        return Preconditions8.checkNotNullFromProvides(SchedulerConfig.getDefault(timeSource));
    }

    @Override
    public SchedulerConfig get() {
        // The cast throws ClassCastException if the provider yields something that is not a
        // TimeSource, before config runs.
        return config((TimeSource) provider.get());
    }
}
