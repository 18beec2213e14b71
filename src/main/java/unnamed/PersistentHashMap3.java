/*
 * Immutable map stored in a hash trie: lookups walk the root by key hash, and each update returns
 * either this map when the trie reports no change, or a new map that wraps the trie's new root and
 * the adjusted size. A null key hashes as 0. Batch puts go through one builder, and emptied or
 * cleared maps share a single EMPTY instance.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public class PersistentHashMap3 extends AbstractPersistentMap implements UnmodifiableMap {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public static final PersistentHashMap3 EMPTY;

    /**
     * The root of the trie and the entry count; neither changes after construction.
     */
    public final TrieNode root;
    public final int size;

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public final <K, V> PersistentHashMap3 emptyOf$runtime() {
            return PersistentHashMap3.EMPTY;
        }
    }

    static {
        $stable = 8;
        // The single empty map, reused by clearAll and by removals that leave the trie empty.
        EMPTY = new PersistentHashMap3(TrieNode.Companion.getEMPTY$runtime(), 0);
    }

    public PersistentHashMap3(TrieNode trieNode, int i) {
        this.root = trieNode;
        this.size = i;
    }

    @Override
    public final Set<Map.Entry<Object, Object>> getEntrySet() {
        // Each view call creates a new view object over this map.
        return new EntrySet(this);
    }

    @Override
    public PersistentHashMapBuilder builder() {
        return new PersistentHashMapBuilder(this);
    }

    @Override
    public UnmodifiableMap clearAll() {
        return Companion.emptyOf$runtime();
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, obj, 0);
    }

    public final ReadWriteSet immutableEntrySet() {
        return getEntries();
    }

    @Override
    public Object get(Object obj) {
        return this.root.get(obj != null ? obj.hashCode() : 0, obj, 0);
    }

    @Override
    public ReadWriteSet getEntries() {
        return new EntrySet(this);
    }

    @Override
    public ReadWriteSet getKeys() {
        return new KeySet(this);
    }

    public final TrieNode getNode$runtime() {
        return this.root;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Collection getValues() {
        return new ValuesCollection(this);
    }

    public final ReadWriteSet immutableKeySet() {
        return getKeys();
    }

    @Override
    public PersistentHashMap3 put(Object obj, Object obj2) {
        TrieNode trieNode = this.root;
        int hash = obj != null ? obj.hashCode() : 0;
        // A null result means the trie reported no change, so this same map is returned.
        TrieNode.Result result = trieNode.put(hash, obj, obj2, 0);
        return result == null ? this : new PersistentHashMap3(result.getNode(), size() + result.getSizeDelta());
    }

    @Override
    public UnmodifiableMap putAllEntries(Map<Object, Object> map) {
        // Puts every entry into one mutable builder and builds once, rather than creating a new
        // map for each entry.
        PersistentMapBuilder mapBuilder = builder();
        mapBuilder.putAll(map);
        return mapBuilder.build();
    }

    @Override
    public PersistentHashMap3 remove(Object obj) {
        TrieNode trieNode = this.root;
        TrieNode newRoot = trieNode.remove(obj != null ? obj.hashCode() : 0, obj, 0);
        // If the root object is the same, the key was absent and this map is returned; if the new
        // root is null, the last entry is gone and the shared EMPTY map is returned; otherwise the
        // size drops by one.
        return trieNode == newRoot ? this : newRoot == null ? Companion.emptyOf$runtime() : new PersistentHashMap3(newRoot, size() - 1);
    }

    @Override
    public PersistentHashMap3 removeEntry(Object obj, Object obj2) {
        TrieNode trieNode = this.root;
        // Works like remove, except that the value is also passed to the trie along with the key
        // and its hash.
        TrieNode newRoot = trieNode.remove(obj != null ? obj.hashCode() : 0, obj, obj2, 0);
        return trieNode == newRoot ? this : newRoot == null ? Companion.emptyOf$runtime() : new PersistentHashMap3(newRoot, size() - 1);
    }

    public final Collection immutableValues() {
        return getValues();
    }
}
