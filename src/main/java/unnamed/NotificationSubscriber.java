/*
 * Keeps only the latest signal, encoded with NotificationLite, in a volatile field that a
 * BlockingIterable from getIterable can read. Each signal overwrites the previous one.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class NotificationSubscriber extends SubscriberBase {
    public volatile Object latest;

    public BlockingIterable getIterable() {
        return new BlockingIterable(this);
    }

    @Override
    public void onComplete() {
        latest = NotificationLite.complete();
    }

    @Override
    public void onError(Throwable e) {
        latest = NotificationLite.error(e);
    }

    @Override
    public void onNext(Object obj) {
        latest = NotificationLite.next(obj);
    }
}
