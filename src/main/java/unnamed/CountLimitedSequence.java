/*
 * Wraps a source sequence with a non-negative count and iterates through a DropIterator. drop and
 * take fold into the original source by adding counts, so chained calls do not nest wrappers.
 */
package unnamed;

import java.util.Iterator;

public final class CountLimitedSequence implements FilterableSequence, DropTakeSupport {
    public final FilterableSequence source;
    public final int count;

    public CountLimitedSequence(FilterableSequence sequence, int count) {
        this.source = sequence;
        this.count = count;
        // A negative count is rejected through the error logger during construction.
        if (count < 0) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(count);
            sb.append('.');
            ErrorLogger2.throwError(sb.toString());
            throw null;
        }
    }

    @Override
    public FilterableSequence take(int count) {
        int i = this.count;
        int newCount = i + count;
        // A negative sum means the int overflowed.
        if (newCount < 0) {
            // Example: with count Integer.MAX_VALUE, take(1) overflows, so this wrapper itself is
            // limited instead of the source.
            return new TakeCountSequence(this, count);
        }
        // Example: with count 3, take(4) yields a sub-range of the source from 3 to 7.
        return new SubRangeSequence(this.source, i, newCount);
    }

    @Override
    public FilterableSequence drop(int count) {
        int i = this.count;
        int newCount = i + count;
        // A negative sum means the int overflowed.
        if (newCount < 0) {
            return new CountLimitedSequence(this, count);
        }
        // Example: with count 3, drop(2) yields one wrapper over the source with count 5.
        return new CountLimitedSequence(this.source, newCount);
    }

    @Override
    public Iterator<Object> iterator() {
        return new DropIterator(this);
    }
}
