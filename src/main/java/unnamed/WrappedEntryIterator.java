/*
 * Iterator over map entries that wraps each entry from the delegate in a WrappedEntry and notifies
 * its owner after each removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WrappedEntryIterator implements Iterator {

    public final Iterator delegate;
    public final com.google.common.collect.i3 owner;

    public WrappedEntryIterator(com.google.common.collect.i3 owner, Iterator it) {
        this.owner = owner;
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Map.Entry<Object, Object> next() {
        return new WrappedEntry((Map.Entry) this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The delegate removes first, so the owner's c method runs only after a removal that
        // succeeded; if remove throws, the owner is not called.
        this.delegate.remove();
        this.owner.c();
    }
}
