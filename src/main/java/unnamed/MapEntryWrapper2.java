/*
 * Map entry that keeps its own copy of the value and writes each change back to the owning map.
 * setValue updates both and returns the value held before.
 */
package unnamed;

import java.util.Map;

public final class MapEntryWrapper2 extends SimpleMapEntry implements Map.Entry, GeoHashCodec {
	public Object value;
	public final MapEntryIterator3 map;

	public void setValue_2(Object v) {
		this.value = v;
	}

	public MapEntryWrapper2(MapEntryIterator3 map, Object key, Object value) {
		super(key, value);
		this.map = map;
		this.value = value;
	}

	/**
	 * Reads the local field, not the value handed to the superclass, so it reflects setValue
	 * calls.
	 */
	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public Object setValue(Object newValue) {
		Object result = getValue();
		setValue_2(newValue);
		this.map.setValue(getKey(), newValue);
		return result;
	}
}
