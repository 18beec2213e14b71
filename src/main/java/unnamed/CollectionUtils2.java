/*
 * Helpers that return read-only views of sets and maps and expose the coroutine IO dispatcher.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils2 {
    public static final <T> Set<T> immutableCopyOfSet(Set<? extends T> source) {
        // toSet copies the source first, so later changes to it do not show through. immutableMap
        // wraps its source directly instead, so changes to that map stay visible.
        Set unmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable)source));
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    public static final <K, V> Map<K, V> immutableMap(Map<K, ? extends V> source) {
        Map unmodifiableMap = Collections.unmodifiableMap(source);
        unmodifiableMap.getClass();
        return unmodifiableMap;
    }

    public static final po3 ioDispatcher() {
        return Dispatchers.getIO();
    }
}
