/*
 * Captures a queue and an ad item so that running this Runnable reports that item to the queue
 * with event code 1.
 */
package unnamed;

public final class DeferredDispatch implements Runnable {
    public final AdRequestQueue target;
    public final AdItem argument;

    public DeferredDispatch(AdRequestQueue adRequestQueue, AdItem adItem) {
        this.target = adRequestQueue;
        this.argument = adItem;
    }

    @Override
    public final void run() {
        AdItem argument = this.argument;
        this.target.reportAdEvent(argument, 1);
    }
}
