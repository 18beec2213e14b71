/*
 * Map entry that keeps its value in a local field and, on setValue, also writes the new value into
 * its owning WriteThroughMap under the same key. setCachedValue alters only the local copy.
 */
package unnamed;

import java.util.Map;

public final class WriteThroughMapEntry extends AbstractMapEntry implements Map.Entry, MutableEntryMarker {
    public Object value;
    public final WriteThroughMap map;

    public WriteThroughMapEntry(WriteThroughMap map, Object k, Object value) {
        super(k, value);
        this.map = map;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    // Updates this entry and writes the new value through to the backing map.
    @Override
    public Object setValue(Object newValue) {
        // The old value is captured before any write so it can be returned as Map.Entry requires.
        Object oldValue = getValue();
        setCachedValue(newValue);
        this.map.setValue(getKey(), newValue);
        return oldValue;
    }

    /**
     * Updates only this entry; the map is left untouched.
     */
    public void setCachedValue(Object newValue) {
        this.value = newValue;
    }
}
