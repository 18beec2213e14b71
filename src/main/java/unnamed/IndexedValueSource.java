/*
 * Supplies an Object for a given int index.
 */
package unnamed;

public interface IndexedValueSource {
    Object valueAt(int i);
}
