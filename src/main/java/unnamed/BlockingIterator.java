/*
 * Reads notifications from a NotificationIterableObserver's value field and unwraps them as a
 * read-only Iterator, ending on completion and rethrowing errors.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterator implements Iterator {
    public Object pending;
    public final NotificationIterableObserver source;

    public BlockingIterator(NotificationIterableObserver source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // Caches the notification so next returns this same one; an error notification still
        // answers true, so that next can throw it.
        Object notification = this.source.value;
        this.pending = notification;
        return !NotificationLite.isComplete(notification);
    }

    @Override
    public final Object next() {
        try {
            // Without a prior hasNext, next reads the current value itself.
            if (this.pending == null) {
                this.pending = this.source.value;
            }
            if (NotificationLite.isComplete(this.pending)) {
                throw new NoSuchElementException();
            } else if (NotificationLite.isError(this.pending)) {
                throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(this.pending));
            } else {
                Object value = NotificationLite.getValue(this.pending);
                return value;
            }
        } finally {
            // Clearing after each call makes the next hasNext or next read a fresh notification.
            this.pending = null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Read only iterator");
    }
}
