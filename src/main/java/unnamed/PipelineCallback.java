/*
 * Finishes one AdConfig request for an AdRequestScheduler and dispatches whatever its queue offers
 * next. Both callbacks lock the scheduler, so queue updates and dispatches from concurrent
 * completions run one at a time.
 */
package unnamed;

public final class PipelineCallback implements AsyncCallback {
    
    public final AdConfig request;
    public final AdRequestScheduler owner;

    public PipelineCallback(AdRequestScheduler owner, AdConfig request) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable th) {
        AdRequestScheduler owner = this.owner;
        synchronized (owner) {
            PrioritizedRequestQueue prioritizedRequestQueue = owner.requestQueue;
            AdConfig adConfig = this.request;
            // The failed request is released before the queue is asked for the next one.
            prioritizedRequestQueue.release(adConfig);
            AdConfig next = owner.requestQueue.next();
            // With drainQueueOnFailure set, every request the queue yields is dispatched until
            // next returns null; otherwise at most one is dispatched.
            if (adConfig.drainQueueOnFailure) {
                while (next != null) {
                    owner.dispatchSignal(next);
                    next = owner.requestQueue.next();
                }
            } else if (next != null) {
                owner.dispatchSignal(next);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        AdRequestScheduler owner = this.owner;
        AdComponent adComponent = (AdComponent) obj;
        synchronized (owner) {
            owner.requestQueue.onResponse(adComponent, this.request);
            AdConfig next = owner.requestQueue.next();
            if (next != null) {
                owner.dispatchSignal(next);
            }
        }
    }
}
