/*
 * Read-only iterator wrapper whose next never lets an exception from the delegate escape. A
 * failing call is logged as a warning and yields null, so callers get null in place of that
 * element while hasNext still follows the delegate.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import com.naver.ads.NasLogger;

import java.util.Iterator;

public final class SafeIterator implements Iterator<Object>, KMappedMarker {
    public final Iterator<Object> delegate;

    public SafeIterator(Iterator<Object> it) {
        this.delegate = it;
    }

    /**
     * Returns the wrapped iterator, whose next can throw.
     */
    public final Iterator<Object> getUnsafe() {
        return this.delegate;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        Object result = null;
        Throwable exceptionOrNull = null;
        try {
            result = this.delegate.next();
        } catch (Throwable th) {
            exceptionOrNull = th;
        }
        if (exceptionOrNull != null) {
            NasLogger.Companion.w("VideoPlayerProvider", "failed to create provider. error=%s", exceptionOrNull);
        }
        // A null element returned normally by the delegate looks the same to callers as a failure.
        return exceptionOrNull != null ? null : result;
    }

    @Override // java.util.Iterator
    public void remove() {
        // remove is refused even when the delegate supports it.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
