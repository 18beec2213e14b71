/*
 * Iterates a BackingMap's entries by first walking its indexed entries list and then its overflow
 * map's entry set, with support for removal during iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SortedMapIterator implements Iterator<Map.Entry<Comparable<Object>, Object>> {
    public boolean canRemove;
    public final BackingMap map;
    public Iterator overflowIterator;
    /**
     * Index of the last entry returned from the list; -1 before the first next(), and it keeps
     * growing past the list size while overflow entries are returned.
     */
    public int position = -1;

    public SortedMapIterator(BackingMap backingMap) {
        this.map = backingMap;
    }

    public final Iterator getOverflowIterator() {
        Iterator it = this.overflowIterator;
        if (it == null) {
            // Created on first need and then reused, so overflow iteration keeps its place across
            // calls.
            it = this.map.overflow.entrySet().iterator();
            this.overflowIterator = it;
        }
        return it;
    }

    public boolean hasNext() {
        return this.position + 1 < this.map.entries.size() || getOverflowIterator().hasNext();
    }

    public Map.Entry<Comparable<Object>, Object> next() {
        Map.Entry<Comparable<Object>, Object> entry;
        this.canRemove = true;
        int i = this.position + 1;
        this.position = i;
        if (i < this.map.entries.size()) {
            entry = (Map.Entry) this.map.entries.get(this.position);
        } else {
            entry = (Map.Entry) getOverflowIterator().next();
        }
        return entry;
    }

    public void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            this.map.checkMutable();
            if (this.position < this.map.entries.size()) {
                BackingMap backingMap = this.map;
                int i = this.position;
                // Stepping back one keeps the following entry, which shifts into index i after
                // removeAt, from being skipped; e.g. removing at 2 leaves position 1, so next()
                // reads index 2 again.
                this.position = i - 1;
                backingMap.removeAt(i);
                return;
            }
            getOverflowIterator().remove();
        } else {
            ModeDispatcher.throwIllegalState("remove() was called before next()");
        }
    }
}
