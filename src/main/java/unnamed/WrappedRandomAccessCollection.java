/*
 * Marks a multimap's list-backed value collection as RandomAccess. All behavior is inherited, and
 * the constructor passes the multimap, the object, the list and the parent collection straight to
 * the superclass.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultimap;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessCollection
extends com.google.common.collect.u
implements RandomAccess {
    public WrappedRandomAccessCollection(AbstractMapBasedMultimap abstractMapBasedMultimap, Object object, List list, com.google.common.collect.s parentCollection) {
        super(abstractMapBasedMultimap, object, list, parentCollection);
    }
}
