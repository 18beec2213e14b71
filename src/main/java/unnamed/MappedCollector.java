/*
 * Puts each accepted object into the given map under the key that keyFunction computes from it. An
 * object whose key is already present replaces the earlier one.
 */
package unnamed;

import java.util.Map;

public final class MappedCollector implements PairConsumer {
    public final Transform2 keyFunction;

    public MappedCollector(Transform2 keyFunction) {
        this.keyFunction = keyFunction;
    }

    @Override
    public void accept(Object map, Object obj) {
        accept((Map) map, obj);
    }

    public void accept(Map<Object, Object> map, Object obj) {
        map.put(this.keyFunction.apply(obj), obj);
    }
}
