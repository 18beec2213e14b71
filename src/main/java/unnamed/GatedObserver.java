/*
 * Delivers values from a ClickSubject to one downstream Observer through a synchronized gate. The
 * gate drops calls after disposal or with an index equal to lastIndex. It queues values that
 * arrive while an emission is marked as running. After the gate is passed once, fastPath is set
 * and later calls deliver directly without locking. Disposal detaches the observer from its
 * parent.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class GatedObserver implements Disposable, ValuePredicate {

    public final Observer observer;

    public final ClickSubject parent;

    public boolean emitting;

    public LinkedArrayQueue pendingQueue;

    public boolean fastPath;

    public volatile boolean disposed;

    public long lastIndex;

    @Override
    public boolean test(Object o) {
        // Returns true when disposed. Otherwise NotificationLite.accept hands the value to the
        // observer and returns true only for a completion or error notification.
        return disposed || NotificationLite.accept(o, observer);
    }

    public GatedObserver(Observer delegate, ClickSubject parent) {
        super();
        observer = delegate;
        this.parent = parent;
    }

    public final void emitOnce(Object value, long index) {
        if(this.disposed) {
            return;
        }
        if(!this.fastPath) {
        synchronized(this) {
            if(this.disposed) {
                return;
            }
            // An emission whose index equals lastIndex is dropped without being delivered or
            // queued.
            if(this.lastIndex == index) {
                return;
            }
            // While another emission runs, values are queued instead of delivered
            if(this.emitting) {
                LinkedArrayQueue pendingQueue = this.pendingQueue;
                if(pendingQueue == null) {
                    // The queue is created lazily, with argument 4, on the first value that has to
                    // wait.
                    pendingQueue = new LinkedArrayQueue(4);
                    this.pendingQueue = pendingQueue;
                }
                pendingQueue.add(value);
                return;
            }
            this.done = true;
        }
        this.fastPath = true;
        }
        this.test(value);
    }

    public boolean done;

    @Override
    public void dispose() {
        if(!this.disposed) {
            // The flag check means repeated dispose calls do not call remove on the parent again.
            this.disposed = true;
            this.parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
