/*
 * Base iterator over the constants of an EnumMultiset that have a positive count; subclasses
 * decide what elementAt returns for an ordinal. hasNext moves cursor past zero counts, next
 * returns the element at cursor and records its index, and remove clears that constant's count and
 * updates the multiset totals.
 */
package unnamed;

import com.google.common.collect.EnumMultiset;

import java.util.Iterator;

public abstract class EnumMultisetIterator implements Iterator {
    public final EnumMultiset multiset;
    public int cursor;
    public int lastIndex;

    public EnumMultisetIterator(EnumMultiset enumMultiset) {
        this.multiset = enumMultiset;
        this.cursor = 0;
        this.lastIndex = -1;
    }

    public abstract Object elementAt(int i);

    @Override
    public boolean hasNext() {
        while (true) {
            int i = this.cursor;
            EnumMultiset enumMultiset = this.multiset;
            // Because hasNext moves cursor itself, calling it twice lands on the same index. With
            // counts [0, 2, 0, 1], the first hasNext stops at 1, next returns elementAt(1) and
            // sets cursor to 2, and the following hasNext skips ahead to 3.
            if (i >= enumMultiset.enumConstants.length) {
                return false;
            }
            if (enumMultiset.counts[this.cursor] > 0) {
                return true;
            }
            this.cursor++;
        }
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object element = elementAt(this.cursor);
            int i = this.cursor;
            this.lastIndex = i;
            this.cursor = i + 1;
            return element;
        }
        Checks.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        // remove needs a preceding next; resetting lastIndex to -1 makes a second remove fail this
        // check.
        ViewStateDelegate.checkRemove(this.lastIndex >= 0);
        EnumMultiset enumMultiset = this.multiset;
        if (enumMultiset.counts[this.lastIndex] > 0) {
            enumMultiset.distinctElements--;
            // Removes every occurrence of the constant at once, shrinking size by the whole count
            // and distinctElements by one.
            enumMultiset.size -= enumMultiset.counts[this.lastIndex];
            enumMultiset.counts[this.lastIndex] = 0;
        }
        this.lastIndex = -1;
    }
}
