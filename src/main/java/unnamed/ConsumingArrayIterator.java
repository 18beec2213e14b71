/*
 * Iterator over an array of iterators. Each next hands out the slot at the current index, clears
 * that slot and moves on, so the array stops holding iterators already returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class ConsumingArrayIterator extends UnsupportedRemoveIterator {
    public final Iterator[] iterators;
    public int index;

    public ConsumingArrayIterator(Iterator[] iterArr) {
        this.iterators = iterArr;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.iterators.length;
    }

    @Override
    public Iterator<?> next() {
        Iterator it;
        if (hasNext()) {
            Iterator[] iterArr = this.iterators;
            int i = this.index;
            it = iterArr[i];
            // A null slot throws here, before the slot is cleared or the index moves.
            Objects.requireNonNull(it);
            // The slot is cleared so this array no longer references the returned iterator; it
            // cannot be handed out twice.
            this.iterators[this.index] = null;
            this.index = i + 1;
        } else {
            // Past the end, control goes to Checks.throwNoSuchElement, and the index stays
            // unchanged.
            Checks.throwNoSuchElement();
            it = null;
        }
        return it;
    }
}
