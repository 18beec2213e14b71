/*
 * Lazy sequence that holds a source sequence, a boolean flag and a transform function. Iteration
 * goes to a FilteredIterator built over this object, which reads these fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public final class FilteredSequence implements FilterableSequence {
    public final FilterableSequence source;
    public final boolean flag;
    public final Function1 transform;

    /**
     * Constructor used for Kotlin default arguments. Bit 2 of mask means the flag was omitted, so
     * it becomes true. For example, mask 2 yields true whatever flag holds, and mask 0 keeps the
     * passed flag.
     */
    public FilteredSequence(FilterableSequence source, boolean flag, Function1 transform, int mask, DefaultConstructorMarker marker) {
        this(source, (mask & 2) != 0 ? true : flag, transform);
    }

    public FilteredSequence(FilterableSequence source, boolean flag, Function1 transform) {
        // Both getClass() calls are null checks that throw before any field is set.
        source.getClass();
        transform.getClass();
        this.source = source;
        this.flag = flag;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        return new FilteredIterator(this);
    }
}
