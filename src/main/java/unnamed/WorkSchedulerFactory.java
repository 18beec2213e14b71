/*
 * Factory that builds a Scheduler backed by JobWorkScheduler. get() takes a context, an event
 * store, a scheduler config and a time source from its four providers and passes them to
 * workScheduler. workScheduler builds a JobWorkScheduler from the context, the event store and the
 * config, and checks that the result is not null before returning it.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class WorkSchedulerFactory implements Factory {
    public final ContextHolder2 contextProvider;
    public final ContextHolder2 clockProvider;
    public final ContextHolder2 configProvider;
    public final ContextHolder2 schedulerProvider;

    public WorkSchedulerFactory(ContextHolder2 contextProvider, ContextHolder2 clockProvider, ContextHolder2 configProvider, ContextHolder2 schedulerProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static WorkSchedulerFactory create(ContextHolder2 contextProvider, ContextHolder2 clockProvider, ContextHolder2 configProvider, ContextHolder2 schedulerProvider) {
        return new WorkSchedulerFactory(contextProvider, clockProvider, configProvider, schedulerProvider);
    }

    public static Scheduler workScheduler(Context context, EventStore eventStore, SchedulerConfig schedulerConfig, TimeSource timeSource) {
        return Preconditions8.checkNotNullFromProvides(new JobWorkScheduler(context, eventStore, schedulerConfig));
    }

    @Override
    public Scheduler get() {
        // The second provider is cast to EventStore and the fourth to TimeSource, whatever their
        // field names say; each cast fails at runtime if the provider returns another type.
        return workScheduler((Context) this.contextProvider.get(), (EventStore) this.clockProvider.get(), (SchedulerConfig) this.configProvider.get(), (TimeSource) this.schedulerProvider.get());
    }
}
