/*
 * Iterates a SortedArrayMap's entries, the overflow map's entries first and then entryList from
 * its last element back to its first. listIndex starts at the list size and is lowered before each
 * read. For a list of size 3, next therefore returns every overflow entry and then indices 2, 1
 * and 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CombinedEntryIterator implements Iterator {
	public Iterator entryIterator;
	public final SortedArrayMap owner;
	public int listIndex;

	public CombinedEntryIterator(SortedArrayMap owner) {
		this.owner = owner;
		this.listIndex = owner.entryList.size();
	}

	// Lazily creates the iterator over the overflow map's entries
	public final Iterator entries() {
		Iterator iterator = this.entryIterator;
		if (iterator == null) {
			iterator = this.owner.overflowEntries.entrySet().iterator();
			this.entryIterator = iterator;
		}

		return iterator;
	}

	@Override
	public boolean hasNext() {
		int index = this.listIndex;
		boolean result;
		// The iterator has more while listIndex is in 1 to the list size, or while the overflow
		// iterator still has entries.
		if ((index <= 0 || index > this.owner.entryList.size()) && !entries().hasNext()) {
			result = false;
		} else {
			result = true;
		}

		return result;
	}

	@Override
	public Map.Entry<Comparable<Object>, Object> next() {
		Map.Entry entry;
		if (entries().hasNext()) {
			entry = (Map.Entry)entries().next();
		} else {
			List list = this.owner.entryList;
			int index = this.listIndex - 1;
			this.listIndex = index;
			entry = (Map.Entry)list.get(index);
		}

		return entry;
	}

	@Override
	public void remove() {
		// Removal is not supported.
		throw new UnsupportedOperationException();
	}
}
