/*
 * For each index, yields an iterator over the owner's list at that index. The constructor hands
 * count and 0 to the superclass.
 */
package unnamed;

import java.util.Iterator;

public final class LazyIteratorList extends BoundedListIterator2 {
    public final LazyIteratorHolder owner;

    public LazyIteratorList(LazyIteratorHolder owner, int count) {
        super(count, 0);
        this.owner = owner;
    }

    @Override
    public Iterator<Object> get(int index) {
        return this.owner.lists[index].iterator();
    }
}
