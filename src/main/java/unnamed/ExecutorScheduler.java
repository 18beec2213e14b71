/*
 * Schedules jobs by wrapping each one, with its event and callback, in a DispatchRunnable that
 * runs on the supplied executor. The channel, event store, metrics recorder and tracer are kept as
 * fields on this instance, which is handed to each task.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class ExecutorScheduler implements EventScheduler {

    public static final Logger logger = Logger.getLogger(SchedulingRuntime.class.getName());

    public final Executor executor;
    public final ValueLookup2 channel;
    public final Scheduler eventStore;
    public final MetricsRecorder metricsRecorder;
    public final CriticalSectionRunner tracer;

    public ExecutorScheduler(Executor executor, ValueLookup2 channel, Scheduler eventStore, MetricsRecorder metricsRecorder, CriticalSectionRunner tracer) {
        this.executor = executor;
        this.channel = channel;
        this.eventStore = eventStore;
        this.metricsRecorder = metricsRecorder;
        this.tracer = tracer;
    }

    @Override
    public void schedule(Job2 job, ScheduledEvent parameter, ScheduleCallback callback) {
        // The runnable receives this scheduler, which is how it reaches the collaborators held in
        // the fields. schedule returns as soon as the executor accepts the task.
        DispatchRunnable task = new DispatchRunnable(1, this, job, callback, parameter);

        executor.execute(task);
    }
}
