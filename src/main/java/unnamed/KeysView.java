/*
 * Set view over a linked list multimap's distinct keys. Iteration yields each key once, size
 * counts the keyToKeyList entries, and removing a key drops all its values.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.Iterator;

public final class KeysView extends BaseSet {
    public final LinkedListMultimap multimap;

    public KeysView(LinkedListMultimap linkedListMultimap) {
        this.multimap = linkedListMultimap;
    }

    @Override
    public Iterator<Object> iterator() {
        return new DistinctKeyIterator(this.multimap);
    }

    @Override
    public boolean remove(Object obj) {
        // Returns true only if the key had at least one value to remove.
        return !this.multimap.removeAll(obj).isEmpty();
    }

    @Override
    public int size() {
        return this.multimap.keyToKeyList.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.multimap.containsKey(obj);
    }
}
