/*
 * Observer that keeps only the latest notification, encoded with NotificationLite, so that a
 * BlockingIterator built from it can read it.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class NotificationIterableObserver extends BaseObserver {

    /**
     * Volatile, so a reader on another thread sees the newest write; each event overwrites the
     * previous value rather than queueing it.
     */
    public volatile Object value;

    public BlockingIterator getIterable() {
        return new BlockingIterator(this);
    }

    @Override
    public void onComplete() {
        this.value = NotificationLite.complete();
    }

    @Override
    public void onError(Throwable th) {
        this.value = NotificationLite.error(th);
    }

    @Override
    public void onNext(Object obj) {
        this.value = NotificationLite.next(obj);
    }
}
