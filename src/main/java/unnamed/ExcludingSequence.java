/*
 * Presents a lazy sequence over a source that leaves out elements matched by a predicate built
 * from the excluded array.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class ExcludingSequence implements ObjectSequence {
    public final ObjectSequence source;
    public final Object[] excluded;

    public ExcludingSequence(ObjectSequence source, Object[] excluded) {
        this.source = source;
        this.excluded = excluded;
    }

    @Override
    public Iterator<Object> iterator() {
        // filterNot drops each element for which this predicate returns true. A fresh filter and
        // iterator are built on every call, so iteration can repeat whenever the source allows it.
        DispatchingFunction exclusionFilter = new DispatchingFunction(this.excluded, 13);
        return SequencesKt___SequencesKt.filterNot(this.source, exclusionFilter).iterator();
    }
}
