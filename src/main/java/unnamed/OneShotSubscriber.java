/*
 * Signals its owner on the first event only. A first item or a completion calls complete, and a
 * first error is forwarded. After that, done turns later items and completions into no-ops, and
 * sends later errors to RxJavaPlugins.
 */
package unnamed;

public final class OneShotSubscriber<T> extends DisposableSubscriber<T> {
    public boolean done;
    public final ParentCompletable owner;

    public OneShotSubscriber(ParentCompletable parent) {
        this.owner = parent;
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.owner.complete();
    }

    @Override
    public void onError(Throwable th2) {
        if (this.done) {
            RxJavaPlugins.onError(th2);
        } else {
            this.done = true;
            this.owner.onError(th2);
        }
    }

    @Override
    public void onNext(T t3) {
        if (this.done) {
            return;
        }
        this.done = true;
        // dispose() cancels the upstream, so no further items arrive after the first one has
        // completed the owner.
        dispose();
        this.owner.complete();
    }
}
