/*
 * Walks a collection by position: next returns elementAt(index) and advances. remove deletes the
 * position last returned through removeAt, then shrinks size so hasNext still stops at the end.
 * Subclasses supply both element access and deletion.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIndexedIterator implements Iterator, MutableEntryIterator {
    /**
     * Set by next and cleared by remove; remove checks it first, so a removal must follow a
     * successful next.
     */
    public boolean canRemove;
    public int index;
    public int size;

    public abstract Object elementAt(int i);

    public abstract void removeAt(int i);

    public AbstractIndexedIterator(int i) {
        this.size = i;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object objElementAt = elementAt(this.index);
            this.index++;
            this.canRemove = true;
            return objElementAt;
        }
        ErrorLogger2.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            ThrowHelper.throwIllegalStateException("Call next() before removing an element.");
        }
        // Moves index back to the position just returned before deleting it. For example, after
        // next returned position 2, index is 3: it becomes 2 and size drops by one, so the
        // following next reads position 2 again.
        int i = this.index - 1;
        this.index = i;
        removeAt(i);
        this.size--;
        this.canRemove = false;
    }
}
