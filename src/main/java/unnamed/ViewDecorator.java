/*
 * Key set of a predicate-filtered map: the second view goes to ForwardingSet2, while removeAll and
 * retainAll pass the first view's unfiltered map and predicate, with the given keys, to
 * PredicateFilteredMap helpers.
 */
package unnamed;

import java.util.Collection;

public final class ViewDecorator extends ForwardingSet2 {
    public final MapKeyView keyView;

    public ViewDecorator(MapKeyView mapKeyView, MapKeyView mapKeyView2) {
        super(mapKeyView2);
        this.keyView = mapKeyView;
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        MapKeyView mapKeyView = this.keyView;
        // Acts on the unfiltered backing map rather than on the set passed to the superclass.
        return PredicateFilteredMap.removeEntriesWithKeysIn(mapKeyView.unfiltered, mapKeyView.predicate, elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        MapKeyView mapKeyView = this.keyView;
        return PredicateFilteredMap.removeEntriesWithKeysNotIn(mapKeyView.unfiltered, mapKeyView.predicate, elements);
    }
}
