/*
 * Wraps a non-null FilterableSequence and hands out an IndexedIterator over itself, so iteration
 * yields IndexedValue items; a null source fails at construction.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

public final class DelegatingIterable implements FilterableSequence {
    public final FilterableSequence source;

    public DelegatingIterable(FilterableSequence filterableSequence) {
        filterableSequence.getClass();
        this.source = filterableSequence;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexedIterator(this);
    }
}
