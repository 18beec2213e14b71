package unnamed;

import java.util.Map;

/**
 * Iterates over map entries stored as interleaved keys and values.
 */
public final class ArrayMapEntryIterator extends KeyValueIteratorBase {
	@Override
	public Map.Entry<Object, Object> next() {
		// Each entry consumes two slots, key then value.
		Asserts.assert_(hasNextKey());
		this.index += 2;
		return new AbstractMapEntry(keyValues[this.index - 2], keyValues[this.index - 1]);
	}
}
