/*
 * Iterates a StateMap's keys by wrapping a MapBuilderIterator that starts at the map's first key.
 * next advances it and returns the key it last visited, and remove goes to the same iterator.
 */
package unnamed;

import java.util.Iterator;

public final class StateMapKeyIterator implements Iterator<Object>, MutableEntryIterator {
    public static final int $stable = 8;
    public final MapBuilderIterator iterator;

    public StateMapKeyIterator(StateMap map) {
        this.iterator = new MapBuilderIterator(map.getFirstKey$runtime(), map);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        MapBuilderIterator mapBuilderIterator = this.iterator;
        mapBuilderIterator.next();
        return mapBuilderIterator.getLastIteratedKey$runtime();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
