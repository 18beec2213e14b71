/*
 * Groups values into a map of collections. Each value is sent to a key by keyFunction, placed in
 * that key's collection, and stored after valueFunction transforms it.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class MultimapAccumulator implements PairConsumer {
    public final Transform2 collectionFactory;
    public final Transform2 valueFunction;
    public final Transform2 keyFunction;

    @Override
    public void accept(Object map, Object value) {
        // Untyped entry point that casts the map and forwards to the typed accept.
        accept((Map) map, value);
    }

    public MultimapAccumulator(Transform2 collectionFactory, Transform2 valueFunction, Transform2 keyFunction) {
        this.collectionFactory = collectionFactory;
        this.valueFunction = valueFunction;
        this.keyFunction = keyFunction;
    }

    public void accept(Map<Object, Collection<Object>> map, Object value) {
        Object key = keyFunction.apply(value);
        Collection collection = map.get(key);
        // The factory runs once per new key and receives the key. For example, with key = string
        // length and value unchanged, "a", "bb", "c" give {1=[a, c], 2=[bb]}. A key mapped to null
        // counts as absent, so its collection is replaced.
        if (collection == null) {
            collection =  (Collection) collectionFactory.apply(key);
            map.put(key, collection);
        }

        Object newValue = valueFunction.apply(value);
        collection.add(newValue);
    }
}
