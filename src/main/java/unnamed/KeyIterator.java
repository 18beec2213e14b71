/*
 * Read-only iterator over the key set taken from params.Z at construction. hasNext and next
 * delegate to that set's iterator, and remove always throws.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbf;

import java.util.Iterator;

public final class KeyIterator implements Iterator<String> {
    public final Iterator<String> keyIterator;

    public KeyIterator(zzbf params) {
        this.keyIterator = params.Z.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    /**
     * Refused, so iteration cannot remove keys from the underlying set.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override
    public final String next() {
        return this.keyIterator.next();
    }
}
