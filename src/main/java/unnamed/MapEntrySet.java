/*
 * Set of map entries that limits contains and remove to Map.Entry arguments, returning false for
 * anything else. The actual lookup and removal are left to subclasses.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntrySet extends MutableSetBase {
    public abstract boolean containsEntry(Map.Entry<Object, Object> element);

    public abstract boolean removeEntry(Map.Entry<Object, Object> element);

    public final boolean contains(Map.Entry<Object, Object> element) {
        // getClass throws NullPointerException for a null entry before the subclass is consulted.
        element.getClass();
        return (element != null ? element : null) != null && containsEntry(element);
    }

    public final boolean remove(Map.Entry<Object, Object> element) {
        element.getClass();
        return (element != null ? element : null) != null && removeEntry(element);
    }

    @Override
    public final boolean contains(Object obj) {
        // Null and non-entry arguments fail instanceof and give false without reaching the typed
        // overload.
        if (!(obj instanceof Map.Entry)) return false;
        return contains((Map.Entry<Object, Object>) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) return false;
        return remove((Map.Entry<Object, Object>) obj);
    }

    public MapEntrySet() {
        super(0);
    }
}
