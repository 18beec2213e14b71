/*
 * Live collection view over the values of a BackingMap. Size, emptiness, membership and clear go
 * straight to the map, and iteration walks the map's entry set through a MapKeyValueIterator. Each
 * removal method first tries the AbstractCollection version, which removes through the iterator.
 * If that throws UnsupportedOperationException, the method falls back to finding matching entries
 * and removing them by key, from the map or from its key set.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValuesView extends AbstractCollection {
	public final BackingMap map;

	public MapValuesView(BackingMap map) {
		this.map = map;
	}

	@Override
	public final void clear() {
		com.google.android.gms.internal.ads.b0 backing = (com.google.android.gms.internal.ads.b0) this.map;
		backing.clear();
	}

	@Override
	public final boolean contains(Object value) {
		return this.map.containsValue(value);
	}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		Iterator entries = this.map.entrySet().iterator();
		MapKeyValueIterator valueIterator = new MapKeyValueIterator(1, entries);
		return valueIterator;
	}

	@Override
	public final boolean remove(Object value) {
		try {
			// AbstractCollection.remove scans iterator() and calls Iterator.remove on the first
			// match. An iterator without removal support sends control to the catch block.
			return super.remove(value);
		} catch (UnsupportedOperationException e) {
			BackingMap map = this.map;
			Iterator entries = map.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry entry = (Map.Entry) entries.next();
				// Objects.equals lets a null argument match a null value. Only the first matching
				// entry is removed, because the method returns at once.
				if (Objects.equals(value, entry.getValue())) {
					Object key = entry.getKey();
					((com.google.android.gms.internal.ads.b0) map).remove(key);
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public final boolean removeAll(Collection values) {
		boolean result;
		try {
			// Checked up front so that a null collection fails with NullPointerException, which
			// the catch below does not handle, instead of reaching the fallback.
			if (values == null) {
				throw new NullPointerException();
			}

			result = super.removeAll(values);
			return result;
		} catch (UnsupportedOperationException e) {
			// Keys are gathered first and removed afterwards, so the entry set is never changed
			// while it is being iterated.
			Set keys = new HashSet();
			Iterator entries = this.map.entrySet().iterator();

			while (true) {
				if (entries.hasNext()) {
					Map.Entry entry = (Map.Entry) entries.next();
					boolean matches = values.contains(entry.getValue());
					if (!matches) {
						continue;
					}

					Object key = entry.getKey();
					keys.add(key);
					continue;
				}

				// Removing the gathered keys drops every entry whose value is in the argument. For
				// example, {1} over {a=1, b=2, c=1} removes a and c and returns true.
				result = this.map.keySet().removeAll(keys);
				return result;
			}
		}
	}

	@Override
	public final boolean retainAll(Collection values) {
		boolean result;
		try {
			if (values == null) {
				throw new NullPointerException();
			}

			result = super.retainAll(values);
			return result;
		} catch (UnsupportedOperationException e) {
			HashSet keys = new HashSet();
			Iterator entries = this.map.entrySet().iterator();

			while (true) {
				if (entries.hasNext()) {
					Map.Entry entry = (Map.Entry) entries.next();
					boolean matches = values.contains(entry.getValue());
					if (!matches) {
						continue;
					}

					Object key = entry.getKey();
					keys.add(key);
					continue;
				}

				// Keeping only the gathered keys removes the entries whose value is not in the
				// argument. For example, {1} over {a=1, b=2} removes b and returns true, while a
				// call that changes nothing returns false.
				result = this.map.keySet().retainAll(keys);
				return result;
			}
		}
	}

	@Override
	public final int size() {
		com.google.android.gms.internal.ads.b0 backing = (com.google.android.gms.internal.ads.b0) this.map;
		return backing.size();
	}
}
