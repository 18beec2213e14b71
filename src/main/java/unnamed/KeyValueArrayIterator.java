package unnamed;

public final class KeyValueArrayIterator extends KeyValueIteratorBase {
    @Override
    public Object next() {
        // Called only when another key exists; with keys at even slots, index advances by 2 to the
        // next key.
        Assertions.assert_(hasNextKey());
        // Keys and values alternate in the array, so step over the value.
        int index = this.index;
        this.index = index + 2;

        return keyValues[index];
    }
}
