/*
 * Map entry that copies the key and value of the parent's current entry c0 when it is built. Later
 * changes to the map do not update this copy. setValue writes the new value into the parent's map
 * and into this copy, and returns the previous value.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView implements Map.Entry, u09 {
    public final tpg parent;
    public final Object key;
    public Object value;

    public void setValueInternal(Object newValue) {
        this.value = newValue;
    }

    public MapEntryView(tpg parent) {
        this.parent = parent;
        Map.Entry entry = parent.c0;
        this.key = entry.getKey();
        Map.Entry entry2 = parent.c0;
        this.value = entry2.getValue();
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        upg owner = this.parent;
        // Write through only while the map is unchanged since this entry was read.
        if (owner.getMap().getModification$runtime() == owner.b0) {
            Object previous = getValue();
            owner.getMap().put(getKey(), newValue);
            setValueInternal(newValue);
            return previous;
        }
        // If reportError returns, nothing is written and null is returned.
        Logger3.reportError();
        return null;
    }
}
