/*
 * Wraps each upstream signal in a task and schedules it on the worker after the configured delay,
 * while request and cancel go straight to the upstream subscription. onSubscribe must run first,
 * because it stores the upstream subscription that request and cancel use and then hands this
 * object to downstream. Errors wait out the delay only when delayError is true.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;

public final class DelaySubscriber implements ReactiveSubscriber, Subscription2 {
    public final Subscriber downstream;
    public final long delay;
    public final TimeUnit unit;
    public final ResourceDescriptor.Worker worker;
    public final boolean delayError;
    public Subscription2 upstream;

    public DelaySubscriber(Subscriber downstream, long delay, TimeUnit unit, ResourceDescriptor.Worker worker, boolean delayError) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
        this.delayError = delayError;
    }

    @Override
    public void cancel() {
        // Cancelling upstream stops new signals, and disposing the worker covers work that was
        // already scheduled.
        upstream.cancel();
        worker.dispose();
    }

    @Override
    public void onComplete() {
        worker.schedule(new CompletionRunnable2(this), delay, unit);
    }

    @Override
    public void onError(Throwable th) {
        // With delayError false the error task is scheduled with zero delay instead of the delay
        // used for onNext and onComplete.
        worker.schedule(new DelayedErrorTask(this, th), delayError ? delay : 0, unit);
    }

    @Override
    public void onNext(Object obj) {
        worker.schedule(new DelayedNextTask(this, obj), delay, unit);
    }

    @Override
    public void onSubscribe(Subscription2 s) {
        // SubscriptionHelper.validate returns false when upstream is already set, so a second
        // subscription is never adopted.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long j) {
        upstream.request(j);
    }
}
