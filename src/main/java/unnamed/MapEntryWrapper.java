/*
 * Exposes a Map.Entry through BaseMapEntry, reading the key and value from the wrapped entry on
 * every call.
 */
package unnamed;

import java.util.Map;

public final class MapEntryWrapper extends BaseMapEntry {

    public final Map.Entry entry;

    public MapEntryWrapper(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        return this.entry.getValue();
    }
}
