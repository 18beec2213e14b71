/*
 * Presents the distinct elements of a Guava SortedMultiset as a NavigableSet. Each lookup takes a
 * head or tail view, bounded CLOSED or OPEN at the given element, and returns the element of that
 * view's first or last entry through EntryElements.elementOrNull. The range methods and
 * descendingSet wrap the matching multiset view in a new instance of this class.
 */
package unnamed;

import com.google.common.collect.BoundType;
import com.google.common.collect.SortedMultiset;

import java.util.Iterator;
import java.util.NavigableSet;

public final class NavigableMultisetSet extends ForwardingSortedMultisetSet implements NavigableSet {
    public NavigableMultisetSet(SortedMultiset multiset) {
        super(multiset);
    }

    @Override
    public Object ceiling(Object element) {
        // A closed tail view's first entry holds the smallest element not below the argument;
        // firstEntry is null when the view is empty.
        return EntryElements.elementOrNull(multiset.tailMultiset(element, BoundType.CLOSED).firstEntry());
    }

    @Override
    public Iterator<Object> descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet<Object> descendingSet() {
        return new NavigableMultisetSet(multiset.descendingMultiset());
    }

    @Override
    public Object floor(Object element) {
        return EntryElements.elementOrNull(multiset.headMultiset(element, BoundType.CLOSED).lastEntry());
    }

    @Override
    public NavigableSet<Object> headSet(Object toElement, boolean inclusive) {
        return new NavigableMultisetSet(multiset.headMultiset(toElement, BoundType.forBoolean(inclusive)));
    }

    @Override
    public Object higher(Object element) {
        // Same as ceiling, but the open bound excludes an element equal to the argument.
        return EntryElements.elementOrNull(multiset.tailMultiset(element, BoundType.OPEN).firstEntry());
    }

    @Override
    public Object lower(Object element) {
        return EntryElements.elementOrNull(multiset.headMultiset(element, BoundType.OPEN).lastEntry());
    }

    @Override
    public Object pollFirst() {
        // Guava's pollFirstEntry removes the whole entry, so every copy of that element leaves the
        // multiset.
        return EntryElements.elementOrNull(multiset.pollFirstEntry());
    }

    @Override
    public Object pollLast() {
        return EntryElements.elementOrNull(multiset.pollLastEntry());
    }

    @Override
    public NavigableSet<Object> subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        // forBoolean maps true to CLOSED and false to OPEN.
        BoundType fromType = BoundType.forBoolean(fromInclusive);
        BoundType toType = BoundType.forBoolean(toInclusive);
        return new NavigableMultisetSet(multiset.subMultiset(fromElement, fromType, toElement, toType));
    }

    @Override
    public NavigableSet<Object> tailSet(Object fromElement, boolean inclusive) {
        return new NavigableMultisetSet(multiset.tailMultiset(fromElement, BoundType.forBoolean(inclusive)));
    }
}
