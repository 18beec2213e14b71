/*
 * Values view of a filtered map whose removals act on the unfiltered backing map. Each removal
 * method walks every backing entry and changes only the entries the predicate accepts, so entries
 * hidden by the filter are never deleted. Both toArray overloads first copy this view's own
 * iterator into a list.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class FilteredEntryCollection extends MapValuesCollection3 {
    public final Map backingMap;
    public final ObjectPredicate predicate;

    /**
     * filteredmap goes to the superclass as the view's source; unfiltered and predicate are used
     * only by the removal methods.
     */
    public FilteredEntryCollection(AbstractMap filteredmap, Map unfiltered, ObjectPredicate predicate2) {
        super(filteredmap);
        this.backingMap = unfiltered;
        this.predicate = predicate2;
    }

    @Override
    public final boolean remove(Object value) {
        ObjectPredicate objectpredicate = this.predicate;
        // Removing through the entry iterator is what allows deletion during the walk without a
        // ConcurrentModificationException.
        Iterator entryIterator = this.backingMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry) entryIterator.next();
            // Values are compared with ObjectsUtil.equal, and only the first accepted match in
            // iteration order is removed. For example, with {a=1, b=1} both accepted, remove(1)
            // drops only whichever of a or b comes first.
            if (objectpredicate.apply(entry) && ObjectsUtil.equal(entry.getValue(), value)) {
                entryIterator.remove();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ObjectPredicate objectpredicate = this.predicate;
        Iterator entryIterator = this.backingMap.entrySet().iterator();
        boolean result = false;
        while (entryIterator.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry) entryIterator.next();
            // Unlike remove, this deletes every accepted entry whose value is in collection,
            // duplicates included, and reports whether anything changed.
            if (objectpredicate.apply(entry) && collection.contains(entry.getValue())) {
                entryIterator.remove();
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ObjectPredicate objectpredicate = this.predicate;
        Iterator entryIterator = this.backingMap.entrySet().iterator();
        boolean result = false;
        while (entryIterator.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry) entryIterator.next();
            // An entry rejected by the predicate survives even when its value is absent from
            // collection.
            if (objectpredicate.apply(entry) && !collection.contains(entry.getValue())) {
                entryIterator.remove();
                result = true;
            }
        }
        return result;
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        // Builds the array from a list filled by iterator(), so its size matches what the view
        // actually yields.
        return Lists.newArrayList(iterator()).toArray(tArr);
    }

    @Override
    public final Object[] toArray() {
        return Lists.newArrayList(iterator()).toArray();
    }
}
