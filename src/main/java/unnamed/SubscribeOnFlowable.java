/*
 * Completion operator. On subscription, it wraps the downstream observer in a SubscribeOnObserver
 * that holds this operator and subscribes that wrapper to the source.
 */
package unnamed;

public final class SubscribeOnFlowable extends Disposable4 {
    public final CompletionSource source;
    public final Consumer4 scheduler;

    public SubscribeOnFlowable(CompletionSource source, Consumer4 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletionObserver completionObserver) {
        // Passing this gives the wrapper access to the stored scheduler and source.
        SubscribeOnObserver observer = new SubscribeOnObserver(this, completionObserver);
        this.source.subscribe(observer);
    }
}
