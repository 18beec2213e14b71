/*
 * When run, passes the handler's target to the ServiceLocator scheduler for processing; the target
 * is read at run time, not at construction.
 */
package unnamed;

public final class TrackingRunnable implements Runnable {
    public final DialogActionHandler2 handler;

    public TrackingRunnable(DialogActionHandler2 dialogActionHandler2) {
        this.handler = dialogActionHandler2;
    }

    @Override
    public final void run() {
        ServiceLocator.getScheduler().process(this.handler.target);
    }
}
