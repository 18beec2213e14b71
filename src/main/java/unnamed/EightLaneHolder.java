package unnamed;

/**
 * Map iterator over a hash-trie node with a fixed stack of eight lane iterators.
 */
public final class EightLaneHolder extends PersistentMapIterator {
    public EightLaneHolder(final HashTrieNode node) {
        super(node, createLaneIterators());
        // A null node throws here, but only after super has already received it.
        node.getClass();
    }

    // Each of the eight lanes starts with its own fresh iterator.
    private static TrieLaneIterator[] createLaneIterators() {
        TrieLaneIterator[] iterators = new TrieLaneIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new KeyValueArrayIterator();
        }
        return iterators;
    }
}
