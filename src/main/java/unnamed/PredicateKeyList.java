/*
 * Presents an always-empty list that rejects every insertion with an IllegalArgumentException
 * naming the stored key. Unindexed add and addAll route to index 0, and the indexed forms first
 * validate the index against a size of 0 and, for addAll, the collection against null.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class PredicateKeyList extends AbstractEmptyList {

    public final Object key;

    @Override 
    public final Collection delegate() {
        return Collections.EMPTY_LIST;
    }

    @Override  // unnamed.AbstractEmptyList, java.util.List, java.util.Collection
    public boolean add(Object element) {
        add(0, element);
        return true;
    }

    @Override  // unnamed.AbstractEmptyList, java.util.List, java.util.Collection
    public boolean addAll(Collection<Object> elements) {
        addAll(0, elements);
        return true;
    }

    public PredicateKeyList(Object obj) {
        this.key = obj;
    }

    @Override  // unnamed.AbstractEmptyList, java.util.List
    public void add(int index, Object element) {
        Preconditions4.checkPositionIndex(index, 0);
        String valueOf = String.valueOf(this.key);
        // The 32 equals the length of the message prefix, so the first argument is the exact
        // length of the finished message; for example a key printing as "k" gives 33.
        throw new IllegalArgumentException(FieldToStringHelper.concat(valueOf.length() + 32, "Key does not satisfy predicate: ", valueOf));
    }

    @Override  // unnamed.AbstractEmptyList, java.util.List
    public boolean addAll(int index, Collection<Object> c) {
        Preconditions4.checkNotNull(c);
        Preconditions4.checkPositionIndex(index, 0);
        String valueOf = String.valueOf(this.key);
        throw new IllegalArgumentException(FieldToStringHelper.concat(valueOf.length() + 32, "Key does not satisfy predicate: ", valueOf));
    }
}
