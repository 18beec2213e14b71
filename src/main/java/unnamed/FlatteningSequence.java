/*
 * Sequence that pairs a source sequence with a transformer. Iteration goes through a
 * FlatteningSequenceIterator built around this object. flatten builds a NestedFlatteningSequence
 * that also takes a factory, which turns each transformed item into an iterator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FlatteningSequence implements FilterableSequence {
    public final FilterableSequence sequence;
    public final Function1 transformer;

    public FlatteningSequence(FilterableSequence sequence, Function1 transformer) {
        // Null arguments fail with NullPointerException here, at construction, rather than during
        // iteration.
        sequence.getClass();
        transformer.getClass();
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public final <E> FilterableSequence flatten$kotlin_stdlib(Function1 iteratorFactory) {
        iteratorFactory.getClass();
        return new NestedFlatteningSequence(this.sequence, this.transformer, iteratorFactory);
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call returns a new iterator, so the sequence can be walked more than once.
        return new FlatteningSequenceIterator(this);
    }
}
