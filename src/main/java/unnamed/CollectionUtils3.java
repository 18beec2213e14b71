package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Returns the collection itself when it is already an ArrayList, else a new ArrayList copy;
 * elements are not type-checked.
 */
public abstract class CollectionUtils3 {
    public static final <T> ArrayList<T> toArrayListUnsafe(Collection<?> collection) {
        return collection instanceof ArrayList ? (ArrayList<T>) collection : new ArrayList(collection);
    }
}
