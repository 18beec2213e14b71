/*
 * Gives every object reachable from a set of starting values, through getChildren and getParent, a
 * depth, and returns them all sorted deepest first. Subclasses define the graph through the three
 * abstract hooks. computeDepth fills a shared map that is both the memo and the final set of keys
 * for sorting.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class DepthOrderedSorter {
    public static final VariantDepthSorter ZERO_ORDERING = new VariantDepthSorter(0);
    public static final VariantDepthSorter ONE_ORDERING = new VariantDepthSorter(1);

    // Depth is one more than the deepest child or parent; an interface starts at one. Results are cached in the map.
    public final int computeDepth(final Object type, final Map hashMap) {
        final Integer n = (Integer) hashMap.get(type);
        if (n != null) {
            return n;
        }
        // Worked example: a non-interface object with no children and no parent gets 0 + 1 = 1; an
        // interface leaf gets 1 + 1 = 2; its non-interface parent with no parent of its own then
        // gets 2 + 1 = 3.
        int n2 = 0;
        if (this.getType(type).isInterface()) {
            n2 = 1;
        }
        for (final Object child : this.getChildren(type)) {
            n2 = Math.max(n2, this.computeDepth(child, hashMap));
        }
        final Object parent = this.getParent(type);
        if (parent != null) {
            n2 = Math.max(n2, this.computeDepth(parent, hashMap));
        }
        final int n3 = n2 + 1;
        // Caching here means a node shared by several values is computed once.
        hashMap.put(type, n3);
        return n3;
    }

    // Returns the values and everything reachable from them, deepest first
    public ImmutableList sortByDepth(final ImmutableCollection values) {
        final HashMap hashMap = com.google.common.collect.Maps.newHashMap();
        final Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            this.computeDepth(iterator.next(), hashMap);
        }
        // Reversed natural order puts larger depths first.
        final com.google.common.collect.Ordering ordering = com.google.common.collect.Ordering.natural().reverse();
        // The map's keys are every object visited, not only the input values. Objects of equal
        // depth keep the order in which the HashMap iterates its keys.
        return new MapValueOrdering(ordering, hashMap).immutableSortedCopy(hashMap.keySet());
    }

    /**
     * Objects that count toward a node's depth as children.
     */
    public abstract Iterable getChildren(final Object p0);

    /**
     * May return null, which means the node has no parent.
     */
    public abstract Object getParent(final Object p0);

    /**
     * Only used to check whether the node's class is an interface.
     */
    public abstract Class getType(final Object p0);
}
