/*
 * Copies any collection into a new ArrayList, casting its element type without checking it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ArrayListUtils {
	@SuppressWarnings("unchecked")
	public static final <T> ArrayList<T> toArrayListUnsafe(Collection<?> collection) {
		return new ArrayList<>((Collection<T>) collection);
	}
}
