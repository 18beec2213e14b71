/*
 * Base for event loops that name their worker thread and pass delayed tasks to the shared
 * Scheduler.
 */
package unnamed;

public abstract class DelayedDispatcher extends EventLoopBase {

    public abstract Thread getWorkerThread();

    public void scheduleDelayed(long time, EventLoopWithQueue.DelayedTask task) {
        Scheduler.INSTANCE.schedule(time, task);
    }
}
