/*
 * Yields the values of a flat key-value array, asserting first that a key remains. From position 0
 * it returns keyValues[1] and moves to 2.
 */
package unnamed;

public final class ValueIterator2 extends KeyValueIteratorBase {
    @Override
    public final Object next() {
        Assertions.assert_(hasNextKey());
        int i = position;
        position = i + 2;
        return keyValues[i + 1];
    }
}
