/*
 * Runnable that, when run, hands the service's runPending call to the service's own executor
 * instead of running it on the calling thread.
 */
package unnamed;

public final class DeferredRunnable2 implements Runnable {
    public final ScheduledService service;

    public DeferredRunnable2(ScheduledService scheduledService) {
        this.service = scheduledService;
    }

    @Override
    public final void run() {
        ScheduledService service2 = this.service;
        service2.executor.execute(() -> service2.runPending());
    }
}
