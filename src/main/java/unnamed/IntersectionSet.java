/*
 * Live view of the elements present in both backing sets. Nothing is copied, so each query reads
 * first and second at call time and reflects later changes to either. Membership asks both sets,
 * emptiness uses Collections.disjoint, size counts by walking first, and iteration is handed to
 * IntersectionIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionSet extends AbstractSetView {
    public final Set first;
    public final Set second;

    public IntersectionSet(Set first, Set second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minimumSize() {
        Set set = this.first;
        int firstSize = set instanceof AbstractSetView ? ((AbstractSetView) set).minimumSize() : set.size();
        set = this.second;
        return Math.min(firstSize, set instanceof AbstractSetView ? ((AbstractSetView) set).minimumSize() : set.size());
    }

    @Override
    public final boolean contains(Object object) {
        return this.first.contains(object) && this.second.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.first.containsAll(collection) && this.second.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return Collections.disjoint(this.second, this.first);
    }

    @Override
    public final int size() {
        // Costs one contains call on second per element of first; e.g. first {a,b,c} and second
        // {b,c,d} give 2.
        int i = 0;
        Iterator iterator = this.first.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            if (this.second.contains(element)) {
                ++i;
            }
        }

        return i;
    }

    @Override
    public final ListIteratorBase iterator() {
        return new IntersectionIterator(this, this.first, this.second);
    }
}
