/*
 * Static helpers that accept null input: emptiness checks that treat null as empty, defaultIfEmpty
 * overloads that fall back to a default when the input is null or empty, and a filter that drops
 * null or blank strings. No method keeps state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {

	public static final CollectionUtils INSTANCE = new CollectionUtils();

	public static final boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	public static final boolean isNotEmpty(Map<?, ?> map) {
		return !(map == null || map.isEmpty());
	}

	/**
	 * Returns the map itself, not a copy, when it has entries; otherwise returns defaultMap, which
	 * may itself be null or empty.
	 */
	public static final <K, V> Map<K, V> defaultIfEmpty(Map<K, ? extends V> map, Map<K, ? extends V> defaultMap) {
		if (map != null && !map.isEmpty()) {
			return (Map<K, V>) map;
		}
		return (Map<K, V>) defaultMap;
	}

	/**
	 * Keeps input order: ("a", null, " ", "b") yields [a, b], because isBlank also counts
	 * whitespace-only tokens as blank.
	 */
	public static final List<String> toNotBlankStringList(String... tokens) {
		List<String> list = new ArrayList<>();
		for (String token : tokens) {
			if (token == null || token.isBlank()) {
				continue;
			}
			list.add(token);
		}
		return list;
	}

	public static final boolean isEmpty(Collection<?> collection) {
		boolean empty;
		if (collection == null || collection.isEmpty()) {
			empty = true;
		} else {
			empty = false;
		}
		return empty;
	}

	public static final boolean isNotEmpty(Collection<?> collection) {
		boolean z;
		if (collection == null || collection.isEmpty()) {
			z = false;
		} else {
			z = true;
		}
		return z;
	}

	public static final <T> List<T> defaultIfEmpty(List<? extends T> list, List<? extends T> defaultList) {
		List<? extends T> list2;

		boolean z;
		// z is true when the list is null or empty, and that selects defaultList.
		if (list != null && !list.isEmpty()) {
			z = false;
		} else {
			z = true;
		}
		if (z) {
			list2 = defaultList;
		} else {
			list2 = list;
		}
		return (List<T>) list2;
	}

	public static final <T> Set<T> defaultIfEmpty(Set<? extends T> set, Set<? extends T> defaultSet) {
		Set<? extends T> set2;
		// Applies the same rule as the list overload: a null or empty set selects defaultSet.
		if ((set != null && !set.isEmpty()) != true) {
			set2 = defaultSet;
		} else {
			set2 = set;
		}
		return (Set<T>) set2;
	}
}
