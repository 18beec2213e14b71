package unnamed;

/**
 * Maps between element indexes and element keys.
 */
public interface KeyIndexer {
  /**
   * Returns the key for the element at a given index.
   */
  Object getKey(int index);

  /**
   * Returns the index for the element identified with a given key.
   */
  int getIndex(Object key);
}
