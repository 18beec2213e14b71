/*
 * Queue-style wrapper that hands out an Iterator's elements one per poll until the iterator runs
 * out or clear is called. After either, isEmpty is true and poll returns null. dispose only
 * records a flag that isDisposed reads.
 */
package unnamed;

import java.util.Iterator;

import io.reactivex.Observer;

public final class IteratorSubscription extends jz0 {
    public volatile boolean disposed;
    public boolean fusionRequested;
    public final Iterator iterator;
    public final Observer owner;
    public boolean done;
    public boolean started;

    public IteratorSubscription(Observer observer, Iterator it) {
        this.owner = observer;
        this.iterator = it;
    }

    @Override
    public void clear() {
        this.done = true;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public boolean isEmpty() {
        return this.done;
    }

    @Override
    public Object poll() {
        if (this.done) {
            return null;
        }
        // The first poll calls next without checking hasNext; later polls set done and return null
        // once hasNext is false.
        boolean z = this.started;
        Iterator it = this.iterator;
        if (z) {
            if (!it.hasNext()) {
                this.done = true;
                return null;
            }
        } else {
            this.started = true;
        }
        return ObjectHelper2.requireNonNull(it.next(), "The iterator returned a null value");
    }

    @Override
    public int requestFusion(int i) {
        // Fusion is accepted only when bit 0 of the requested mode is set, so a mode of 3 returns
        // 1 and a mode of 2 returns 0.
        if ((i & 1) == 0) {
            return 0;
        }
        this.fusionRequested = true;
        return 1;
    }
}
