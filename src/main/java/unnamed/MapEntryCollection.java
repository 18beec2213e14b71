/*
 * An entry-set view of a PredicateFilteredMap. delegate reads the owner's filteredEntries, and
 * iteration wraps that set's iterator in a FilteredEntryIterator tied to this collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * MapEntryCollection - 필터된 맵의 엔트리 컬렉션 구현
 */
public final class MapEntryCollection extends StandardEntryCollection {
    public final PredicateFilteredMap owner;

    @Override
    public final Set delegate() {
        return owner.filteredEntries;
    }

    public MapEntryCollection(PredicateFilteredMap owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new FilteredEntryIterator(this,
            owner.filteredEntries.iterator());
    }
}
