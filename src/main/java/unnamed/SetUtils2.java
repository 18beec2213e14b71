/*
 * Static helpers for building Set views. They cover equality and hashing under the Set contract,
 * bulk removal that picks the cheaper loop, an intersection view, and filtered views that merge
 * stacked predicates instead of nesting them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public abstract class SetUtils2 {
    /**
     * The same reference is equal, and anything that is not a Set is unequal. Otherwise the sizes
     * must match and the first set must contain every element of the other. A NullPointerException
     * or ClassCastException from either set counts as unequal.
     */
    public static boolean equalsImpl(Set set, Object object) {
        block5 :{
            block4 : {
                if (set != object) break block4;
                return true;
            }
            if (!(object instanceof Set)) break block5;
            Set set2 = (Set)object;
            try {
                if (set.size() != set2.size()) break block5;
                boolean bl = set.containsAll(set2);
                if (bl) {
                    return true;
                }
            }
            catch (NullPointerException | ClassCastException runtimeException) {}
        }
        return false;
    }

    /**
     * Adds up the element hashes, with null counted as 0. The sum does not depend on iteration
     * order and may wrap on overflow. For example, hashes {3, 5, null} give 8.
     */
    public static int hashCodeImpl(Set set) {
        Iterator iterator = set.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            Object object = iterator.next();
            n += object != null ? object.hashCode() : 0;
        }
        return n;
    }

    public static boolean removeAllImpl(MutableSetBase set, Collection collection) {
        // Throws NullPointerException on a null collection before anything is removed.
        collection.getClass();
        if (collection instanceof CountedCollection) {
            // A counted collection is reduced to its distinct elements, since removing an element
            // once removes it from the set.
            collection = ((CountedCollection)collection).elementSet();
        }
        // Only a set larger than the target is probed per element of the target; otherwise each element is removed directly.
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            boolean bl = false;
            for (Object e : collection) {
                bl |= set.remove(e);
            }
            return bl;
        }
        // For example, for a set of 3 and a target Set of 10, the loop visits the 3 entries and
        // asks the target whether it contains each one.
        Iterator iterator = set.iterator();
        boolean bl = false;
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) continue;
            iterator.remove();
            bl = true;
        }
        return bl;
    }

    public static ComputedSetView intersection(Set set, Set set2) {
        CollectionPreconditions.checkNotNull(set, "set1");
        CollectionPreconditions.checkNotNull(set2, "set2");
        return new IntersectionSet(set, set2);
    }

    /**
     * Filtering a set that is already filtered combines both predicates through w.zzb and wraps
     * the original unfiltered set, so views never nest more than one level. Sorted inputs yield
     * sorted filtered views.
     */
    public static Set filter(Set set, TrackSupportPredicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet)set;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filteredSet = (FilteredSet)sortedSet;
                TrackSupportPredicate trackSupportPredicate = com.google.android.gms.internal.ads.w.zzb(filteredSet.predicate, predicate);
                SortedSet sortedSet2 = (SortedSet)filteredSet.unfiltered;
                return new FilteredSortedSet(sortedSet2, trackSupportPredicate);
            }
            return new FilteredSortedSet(sortedSet, predicate);
        }
        if (set instanceof FilteredSet) {
            FilteredSet filteredSet = (FilteredSet)set;
            TrackSupportPredicate trackSupportPredicate = com.google.android.gms.internal.ads.w.zzb(filteredSet.predicate, predicate);
            Set set2 = (Set)filteredSet.unfiltered;
            return new FilteredSet(set2, trackSupportPredicate);
        }
        // Throws NullPointerException on a null set before the view is built.
        set.getClass();
        return new FilteredSet((Set)set, predicate);
    }
}
