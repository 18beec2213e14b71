/*
 * An immutable map backed by a hash trie: every lookup and update hashes the key, with null
 * hashing to 0, and asks the root node starting at depth 0. Updates never change this map; they
 * ask the root for a new node, return this when the node comes back unchanged, and otherwise wrap
 * the new node with an adjusted size. A removal that leaves no node yields the shared EMPTY map.
 * Bulk inserts go through a mutable builder, and equals compares tries node by node when the other
 * map exposes one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class PersistentHashMap
        extends AbstractPersistentMap
        implements PersistentMap {

    /**
     * Companion holder whose shown member only hands out the shared EMPTY map.
     */
    public static final a Companion =
            new a(null);

    /**
     * The single empty map, with size 0 around the trie's empty node; clear_2 and removals that
     * empty the trie return this instance.
     */
    public static final PersistentHashMap EMPTY =
            new PersistentHashMap(TrieNode.Companion.getEMPTY$kotlinx_collections_immutable(), 0);

    // Root node of the hash trie
    public final TrieNode b0;

    /**
     * Entry count kept beside the trie so size needs no traversal; each update derives the new
     * count from this one.
     */
    public final int size;

    @Override
    public final Set<Map.Entry<Object, Object>> getEntries_2() {
        return new PersistentEntrySet(this);
    }

    @Override
    public PersistentMap put(Object key, Object value) {
        return this.put_2(key, value);
    }

    @Override
    public PersistentMap remove(Object key) {
        return this.remove_3(key);
    }

    @Override
    public PersistentHashMap remove_2(Object key, Object value) {
        int hash = key != null ? key.hashCode() : 0;
        TrieNode node = this.b0;
        TrieNode newNode = node.remove(hash, key, value, 0);
        return node == newNode ? this :
                (newNode == null ? Companion.emptyOf$kotlinx_collections_immutable() :
                        new PersistentHashMap(newNode, this.size() - 1));
    }

    /**
     * The size must match the number of entries reachable from root, since nothing here counts
     * them.
     */
    public PersistentHashMap(TrieNode root, int size) {
        super();

        this.b0 = root;
        this.size = size;

    }

    @Override
    public ozc builder() {
        return new ozc(this);
    }

    @Override
    public PersistentMap clear_2() {
        return Companion.emptyOf$kotlinx_collections_immutable();
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.b0.containsKey(hash, key, 0);
    }

    public final MutableSetCompat entrySet_2() {
        return this.getEntries();
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            return true;
        } else if (!(other instanceof Map)) {
            return false;
        } else if (this.size() != ((Map) other).size()) {
            return false;
        } else {
            TrieNode node = this.b0;
            if (other instanceof PersistentOrderedMap) {
                // An ordered map is compared through the hash map it wraps, so only its entries
                // and not its order count.
                result = node.equalsWith$kotlinx_collections_immutable(((PersistentOrderedMap) other).getHashMap$kotlinx_collections_immutable().b0, ValueEqualsFunction.INSTANCE);
            } else if (other instanceof PersistentOrderedMapBuilder) {
                result = node.equalsWith$kotlinx_collections_immutable(((PersistentOrderedMapBuilder) other).getHashMapBuilder$kotlinx_collections_immutable().getNode$kotlinx_collections_immutable(), BuilderEqualsFunction.INSTANCE);
            } else if (other instanceof PersistentHashMap) {
                result = node.equalsWith$kotlinx_collections_immutable(((PersistentHashMap) other).b0, HashMapEqualsFunction.INSTANCE);
            } else if (other instanceof ozc) {
                result = node.equalsWith$kotlinx_collections_immutable(((ozc) other).getNode$kotlinx_collections_immutable(), OrderedSetEqualsFunction.INSTANCE);
            } else {
                result = super.equals(other);
            }

            return result;
        }
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.b0.get(hash, key, 0);
    }

    @Override
    public MutableSetCompat getEntries() {
        return new PersistentEntrySet(this);
    }

    @Override
    public MutableSetCompat getKeys() {
        return new PersistentMapKeySet(this);
    }

    public final TrieNode getNode$kotlinx_collections_immutable() {
        return this.b0;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public MutableSet getValues() {
        return new ImmutableMapValues(this);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public final MutableSetCompat keySet_2() {
        return this.getKeys();
    }

    public PersistentHashMap put_2(Object key, Object value) {
        // A null result from the node means the map is unchanged, so this map is returned.
        // Otherwise the node reports a size change that is added to the current size, e.g. 5 plus
        // a delta of 1 gives 6.
        int hash = key != null ? key.hashCode() : 0;
        TrieNode.b putResult = this.b0.put(hash, key, value, 0);
        return putResult == null ? this : new PersistentHashMap(putResult.getNode(), putResult.getSizeDelta() + this.size());
    }

    @Override
    public PersistentMap putAll_2(Map<Object, Object> map) {
        PersistentMap result;
        if (map.isEmpty()) {
            result = this;
        } else {
            PersistentMapBuilder builder = this.builder();
            builder.putAll(map);
            result = builder.build();
        }


        return result;
    }


    public PersistentHashMap remove_3(Object key) {
        // Matches on the key alone. A changed root is taken to mean one entry was removed, so the
        // size drops by exactly one.
        int hash = key != null ? key.hashCode() : 0;
        PersistentHashMap result;
        TrieNode node = this.b0;
        TrieNode newNode = node.remove(hash, key, 0);
        if (node == newNode) {
            result = this;
        } else {
            if (newNode == null) {
                result = Companion.emptyOf$kotlinx_collections_immutable();
            } else {
                result = new PersistentHashMap(newNode, this.size() - 1);
            }
        }

        return result;
    }

    public final MutableSet values_2() {
        return this.getValues();
    }

    public static final class a {
        public a(ConstructorMarker marker) {
        }


        public final <K, V> PersistentHashMap emptyOf$kotlinx_collections_immutable() {
            return PersistentHashMap.EMPTY;
        }
    }


}
