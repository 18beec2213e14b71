package net.daum.android.cafe.util;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Walks a list from its last element to its first, for use in a for-each loop.
 */
public final class ReversedIterator<T> implements Iterable<T> {

    private final List<T> original;

    private ReversedIterator(List<T> original) {
        this.original = original;
    }

    public static <T> ReversedIterator<T> reversed(List<T> original) {
        return new ReversedIterator<T>(original);
    }

    @Override
    public Iterator<T> iterator() {
        final ListIterator<T> i = original.listIterator(original.size());
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return i.hasPrevious();
            }

            @Override
            public T next() {
                return i.previous();
            }

            @Override
            public void remove() {
                i.remove();
            }
        };
    }
}
