/*
 * Implements a future helper's compare-and-set and store operations with
 * AtomicReferenceFieldUpdater, one updater per field: listeners, value and waiters on an
 * AbstractFuture, and thread and next on a ThreadNode. The three cas methods share one pattern,
 * and the two put methods use lazy stores.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends ViewStateDelegate {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdaterVar, AtomicReferenceFieldUpdater nextUpdaterVar, AtomicReferenceFieldUpdater waitersUpdaterVar, AtomicReferenceFieldUpdater listenersUpdaterVar, AtomicReferenceFieldUpdater valueUpdaterVar) {
        this.threadUpdater = threadUpdaterVar;
        this.nextUpdater = nextUpdaterVar;
        this.waitersUpdater = waitersUpdaterVar;
        this.listenersUpdater = listenersUpdaterVar;
        this.valueUpdater = valueUpdaterVar;
    }

    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, Listeners listenersVar, Listeners listenersVar2) {
        // The loop retries while the field still holds the expected value, so true means the swap
        // happened and false means another value was there; casValue and casWaiters use the same
        // loop.
        while (!this.listenersUpdater.compareAndSet(abstractFuture, listenersVar, listenersVar2)) {
            if (this.listenersUpdater.get(abstractFuture) != listenersVar) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        while (!this.valueUpdater.compareAndSet(abstractFuture, obj, obj2)) {
            if (this.valueUpdater.get(abstractFuture) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, ThreadNode threadNode, ThreadNode threadNode2) {
        while (!this.waitersUpdater.compareAndSet(abstractFuture, threadNode, threadNode2)) {
            if (this.waitersUpdater.get(abstractFuture) != threadNode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void putNext(ThreadNode threadNode, ThreadNode threadNode2) {
        // lazySet is an ordered store that other threads may see later than they would a volatile
        // write, so these writes cannot be relied on for immediate visibility.
        this.nextUpdater.lazySet(threadNode, threadNode2);
    }

    @Override
    public final void putThread(ThreadNode threadNode, Thread thread) {
        this.threadUpdater.lazySet(threadNode, thread);
    }
}
