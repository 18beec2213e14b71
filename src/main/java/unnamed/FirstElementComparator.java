/*
 * Orders lists by their first elements, which are compared as OrderedItem.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class FirstElementComparator implements Comparator {
	public static final FirstElementComparator INSTANCE = new FirstElementComparator();

	@Override
	public final int compare(final Object o, final Object o2) {
		// An empty list fails on get(0).
		return ((OrderedItem) ((List)o).get(0)).compareWith((OrderedItem) ((List)o2).get(0));
	}
}
