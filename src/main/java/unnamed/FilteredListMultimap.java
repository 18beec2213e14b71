/*
 * Gives the Guava filtered multimap list-typed results: each override calls the parent and casts
 * the returned collection to List, or the unfiltered view to ListMultimapFacade.
 */
package unnamed;

import java.util.List;

public final class FilteredListMultimap extends com.google.common.collect.p0 implements ListMultimapFacade {

    @Override
    public List<Object> get(Object obj) {
        // The cast throws ClassCastException if the parent ever returns a collection that is not a
        // List.
        return (List<Object>) super.get(obj);
    }

    @Override
    public List<Object> removeAll(Object obj) {
        return (List<Object>) super.removeAll(obj);
    }

    @Override
    public List<Object> replaceValues(Object obj, Iterable<Object> iterable) {
        return (List<Object>) super.replaceValues(obj, iterable);
    }

    @Override
    public ListMultimapFacade unfiltered() {
        return (ListMultimapFacade) super.unfiltered();
    }

    public FilteredListMultimap(BaseMultimap baseMultimap, ObjectPredicate objectPredicate) {
        super(baseMultimap, objectPredicate);
    }
}
