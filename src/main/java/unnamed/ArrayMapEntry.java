/*
 * A Map.Entry view onto one slot of two parallel arrays: the key and value are read at the same
 * index of keys and values. setValue writes straight into the shared values array, so the change
 * is seen by anyone else holding that array.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, MapEntryMarker {
    public final Object[] keys;
    public final int index;
    public final Object[] values;

    public ArrayMapEntry(Object[] keys, Object[] values, int index) {
        this.keys = keys;
        this.values = values;
        this.index = index;
    }

    public static void getKey$annotations() {
    }

    public static void getValue$annotations() {
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public Object getKey() {
        // index must be in bounds for both arrays, or the read throws
        // ArrayIndexOutOfBoundsException.
        return this.keys[this.index];
    }

    public final Object[] getKeys() {
        return this.keys;
    }

    @Override
    public Object getValue() {
        return this.values[this.index];
    }

    public final Object[] getValues() {
        return this.values;
    }

    @Override
    public Object setValue(Object newValue) {
        Object[] objArr = this.values;
        int i = this.index;
        Object old = objArr[i];
        objArr[i] = newValue;
        return old;
    }
}
