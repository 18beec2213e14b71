/*
 * Dispatches event 1028 with a new ResultHandler to the event manager's target, then tells the
 * manager's listener it has finished.
 */
package unnamed;

public final class ReportRunnable implements Runnable {
    public final EventManager eventManager;

    public ReportRunnable(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public final void run() {
        EventManager eventManager = this.eventManager;
        eventManager.dispatch(eventManager.getTarget(), 1028, new ResultHandler());
        eventManager.listener.onFinished();
    }
}
