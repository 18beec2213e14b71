/*
 * Wraps a map entry whose value is a LazyField so that callers see the field's resolved value.
 * getValue unwraps the field and returns null when the field itself is null. setValue passes only
 * ObjectKey values on to the field.
 */
package unnamed;

import java.util.Map;

import androidx.glance.appwidget.protobuf.LazyField;

public final class LazyFieldEntry implements Map.Entry {
    public Map.Entry entry;

    public LazyField getField() {
        return (LazyField) this.entry.getValue();
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        LazyField wVar = (LazyField) this.entry.getValue();
        if (wVar == null) {
            return null;
        }
        return wVar.getValue();
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        // Any other value type is logged as an error, nothing is stored, and null is returned in
        // place of an old value.
        if (obj instanceof ObjectKey) {
            return ((LazyField) this.entry.getValue()).setValue((ObjectKey) obj);
        }
        Logger3.error("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        return null;
    }
}
