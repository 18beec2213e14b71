/*
 * Read-only view of a SortedSet. Both delegate accessors return the wrapped set, add and addAll
 * throw UnsupportedOperationException, and headSet, subSet and tailSet views are wrapped again so
 * they stay read-only too.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public final class UnmodifiableSortedSet extends SortedSetWrapper {
    /**
     * Held by reference, not copied, so changes made directly to the wrapped set show through this
     * view.
     */
    public final SortedSet sortedSet;

    @Override
    public final Set delegate() {
        return sortedSet;
    }

    @Override
    public final SortedSet sortedDelegate() {
        return sortedSet;
    }

    public UnmodifiableSortedSet(SortedSet set) {
        super(0);
        sortedSet = set;
    }

    @Override
    public boolean add(Object element) {throw new UnsupportedOperationException();}

    @Override
    public boolean addAll(Collection<Object> collection) {throw new UnsupportedOperationException();}

    @Override
    public SortedSet<Object> headSet(Object toElement) {
        // The range view is wrapped before it is returned, so it cannot be used to add elements to
        // the set behind it.
        SortedSet<Object> set = super.headSet(toElement);
        return new UnmodifiableSortedSet(set);
    }

    @Override
    public SortedSet<Object> subSet(Object fromElement, Object toElement) {
        SortedSet<Object> set = super.subSet(fromElement, toElement);
        return new UnmodifiableSortedSet(set);
    }

    @Override
    public SortedSet<Object> tailSet(Object fromElement) {
        SortedSet<Object> set = super.tailSet(fromElement);
        return new UnmodifiableSortedSet(set);
    }
}
