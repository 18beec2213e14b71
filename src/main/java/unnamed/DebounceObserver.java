/*
 * Inner observer for one debounced value. The first onNext or onComplete from its timing source
 * forwards the stored value downstream, but only while the parent's index still equals this token,
 * so an older value is dropped once the index moves on. An atomic flag limits it to at most one
 * emission. The first error goes to the parent, and later ones go to the global handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebounceObserver extends CancellableObserver {
    public final DebounceParentObserver parent;
    public final AtomicBoolean emitted = new AtomicBoolean();
    public final long token;
    public final Object value;
    public boolean done;
    public DebounceObserver(DebounceParentObserver parent, long token, Object value) {
        this.parent = parent;
        this.token = token;
        this.value = value;
    }
    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        done = true;
        // The timing source is disposed once it has fired, since later signals are not needed.
        dispose();
        emitIfCurrent();
    }
    public final void emitIfCurrent() {
        if (emitted.compareAndSet(false, true)) {
            DebounceParentObserver parent = this.parent;
            long token = this.token;
            Object value = this.value;
            // Example: token 4 emits only while parent.index is 4; if the index has moved to 5,
            // the value is dropped.
            if (token == parent.index) {
                parent.downstream.onNext(value);
            }
        }
    }
    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        parent.onError(t);
    }
    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        emitIfCurrent();
    }
}
