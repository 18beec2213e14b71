/*
 * Iterates a list backwards by driving a forward ListIterator in the opposite direction. next and
 * hasNext map to the delegate's previous and hasPrevious, and the reverse also holds. Indices are
 * mirrored against list.size(). canRemove records whether next or previous ran since the last add
 * or remove, and remove and set depend on it.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator {
    public boolean canRemove;
    public final ListIterator delegate;
    public final AbstractImmutableList list;

    public ReversedListIterator(AbstractImmutableList list, ListIterator listIterator) {
        this.list = list;
        this.delegate = listIterator;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // The delegate inserts before its cursor. Stepping back over the new element means a
        // following reversed previous returns it, while next continues past it.
        this.delegate.add(obj);
        this.delegate.previous();
        this.canRemove = false;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            ErrorLogger2.throwNoSuchElement();
            return null;
        }
        this.canRemove = true;
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        int nextIndex = this.delegate.nextIndex();
        int size = this.list.size();
        Preconditions4.checkPositionIndex(nextIndex, size);
        // Mirrors the index: with size 5 and the delegate at its end (nextIndex 5), the reversed
        // nextIndex is 0.
        return size - nextIndex;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorLogger2.throwNoSuchElement();
            return null;
        }
        this.canRemove = true;
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return nextIndex() - 1;
    }

    @Override // java.util.ListIterator
    public final void remove() {
        EnumReplacements7.checkRemove(this.canRemove);
        this.delegate.remove();
        this.canRemove = false;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        Preconditions4.checkState(this.canRemove);
        this.delegate.set(obj);
    }
}
