/*
 * Adapts a two-argument entry transformer into a one-argument function by splitting each Map.Entry
 * into its key and value.
 */
package unnamed;

import java.util.Map;

public final class EntryTransformFunction implements LongFunction {

    public final MapEntryTransformer transformer;

    @Override
    public Object apply(Object obj) {
        // Untyped bridge; an argument that is not an Entry fails with ClassCastException.
        return apply((Map.Entry) obj);
    }

    public EntryTransformFunction(MapEntryTransformer transformEntry) {
        this.transformer = transformEntry;
    }

    public Object apply(Map.Entry<Object, Object> entry) {
        Object key = entry.getKey();
        Object value = entry.getValue();
        return this.transformer.transformEntry(key, value);
    }
}
