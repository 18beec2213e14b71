/*
 * A read-only view that presents a backing list in reverse order without copying it. Reads go to
 * the backing list through index mapping, so later changes to that list show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends ReadOnlyListBase {
    public final List list;

    @Override
    public ListIterator<Object> listIterator(int index) {
        // Position index in this view starts the backing iterator at size minus index. For
        // example, with size 5, listIterator(0) starts the backing iterator at 5, its end.
        return new ReversedListIterator(this, this.list.listIterator(this.list.size() - index));
    }

    public ReversedList(List<Object> delegate) {
        super(0);
        this.list = delegate;
    }

    @Override
    public Object get(int index) {
        // The view index is turned into a backing-list index by _access$reverseElementIndex before
        // the lookup.
        return this.list.get(ReversedListIndexes._access$reverseElementIndex(this, index));
    }

    @Override
    public int getSize() {
        return this.list.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return this.listIterator(0);
    }

    @Override
    public ListIterator<Object> listIterator() {
        return this.listIterator(0);
    }
}
