/*
 * Wraps a sequence so that it can be iterated only once. The first iterator call takes the source
 * out of an AtomicReference, and every later call fails with an illegal-state error.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements FilterableSequence {
    public final AtomicReference sourceRef;

    public OnceSequence(FilterableSequence filterableSequence) {
        filterableSequence.getClass();
        this.sourceRef = new AtomicReference(filterableSequence);
    }

    @Override // unnamed.FilterableSequence
    public Iterator<Object> iterator() {
        // getAndSet makes the handoff atomic, so among concurrent callers only one gets the
        // source.
        FilterableSequence filterableSequence = (FilterableSequence) this.sourceRef.getAndSet(null);
        if (filterableSequence != null) {
            return filterableSequence.iterator();
        }
        ModeDispatcher.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
