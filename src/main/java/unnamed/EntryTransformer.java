/*
 * Maps a key and its value to one result object.
 */
package unnamed;

public interface EntryTransformer {
	Object transformEntry(Object key, Object value);
}
