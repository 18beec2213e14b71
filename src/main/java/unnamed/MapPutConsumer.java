/*
 * Consumer that stores each item in a map under a key and value, both derived from that item by
 * two separate mappers.
 */
package unnamed;

import java.util.Map;

public final class MapPutConsumer<T, K, V> implements PairConsumer<Map<K, V>, T> {
    public final Transform2<? super T, ? extends V> valueMapper;
    public final Transform2<? super T, ? extends K> keyMapper;

    public MapPutConsumer(Transform2<? super T, ? extends V> valueMapper, Transform2<? super T, ? extends K> keyMapper) {
        this.valueMapper = valueMapper;
        this.keyMapper = keyMapper;
    }

    @Override
    public void accept(Map<K, V> map, T t) {
        // The key mapper runs before the value mapper, and an equal key replaces the earlier
        // value.
        map.put(this.keyMapper.apply(t), this.valueMapper.apply(t));
    }
}
