/*
 * Mutable builder over a hash trie. It starts from a persistent map, edits its own root node, and
 * turns the result back into a persistent map in build. Each lookup and edit hashes the key (null
 * hashes to 0) and hands the root node the builder itself. The trie calls use it to report the
 * previous value in operationResult and to adjust size.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder extends MutableMapBase implements MapBuilder {
   public static final int $stable = 8;
   public Object operationResult;
   public OwnershipToken ownership;
   /**
    * Incremented by every setSize call, even when the size value does not change.
    */
   public int modCount;
   public MapTrieNode node;
   public int size;
   public PersistentHashMap3 persistentMap;

   public PersistentHashMapBuilder(PersistentHashMap3 map) {
      this.persistentMap = map;
      this.ownership = new OwnershipToken();
      this.node = map.getNode$runtime();
      this.size = this.persistentMap.size();
   }

   @Override
   public PersistentHashMap3 build() {
      PersistentHashMap3 map;
      // When the root is still the node of the last built map, that map is returned as is, so
      // build without edits allocates nothing.
      if (this.node == this.persistentMap.getNode$runtime()) {
         map = this.persistentMap;
      } else {
         // A fresh token is taken before publishing a new map, so edits after this build run under
         // a different token from those made before it.
         this.ownership = new OwnershipToken();
         map = new PersistentHashMap3(this.node, this.size());
      }

      this.persistentMap = map;
      return map;
   }

   @Override
   public void clear() {
      MapTrieNode empty = MapTrieNode.Companion.getEMPTY$runtime();
      empty.getClass();
      this.node = empty;
      // Goes through setSize so modCount also advances.
      this.setSize(0);
   }

   @Override
   public boolean containsKey(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.node.containsKey(hash, key, 0);
   }

   @Override
   public Object get(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.node.get(hash, key, 0);
   }

   @Override
   public Set<Map.Entry<Object, Object>> getEntries() {
      return new HashMapBuilderEntries(this);
   }

   @Override
   public Set<Object> getKeys() {
      return new HashMapBuilderKeys(this);
   }

   public final int getModCount$runtime() {
      return this.modCount;
   }

   public final MapTrieNode getNode$runtime() {
      return this.node;
   }

   public final Object getOperationResult$runtime() {
      return this.operationResult;
   }

   public final OwnershipToken getOwnership() {
      return this.ownership;
   }

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public Collection<Object> getValues() {
      return new HashMapBuilderValues(this);
   }

   @Override
   public Object put(Object key, Object value) {
      // Cleared first so a put of a new key returns null rather than a value left from an earlier
      // operation.
      this.operationResult = null;
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      MapTrieNode node = this.node;
      this.node = node.mutablePut(hash, key, value, 0, this);
      return this.operationResult;
   }

   @Override
   public void putAll(Map<Object, Object> from) {
      PersistentHashMap3 map;
      label20: {
         // Only a persistent map or another builder takes the trie merge path, and a builder is
         // built first. Other maps fall back to the base class's per-entry putAll.
         if (from instanceof PersistentHashMap3) {
            map = (PersistentHashMap3)from;
         } else {
            map = null;
         }

         if (map == null) {
            PersistentHashMapBuilder builder;
            if (from instanceof PersistentHashMapBuilder) {
               builder = (PersistentHashMapBuilder)from;
            } else {
               builder = null;
            }

            if (builder != null) {
               map = builder.build();
            } else {
               map = null;
            }
         }

         if (map != null) {
            DeltaCounter counter = new DeltaCounter(0, 1, null);
            int oldSize = this.size();
            MapTrieNode node = this.node;
            MapTrieNode otherNode = map.getNode$runtime();
            otherNode.getClass();
            this.node = node.mutablePutAll(otherNode, 0, counter, this);
            // The counter is subtracted as the number of keys found in both maps: 3 existing keys
            // plus 4 incoming with 2 shared gives 3 + 4 - 2 = 5.
            int newSize = map.size() + oldSize - counter.getCount();
            // The size is only set when it changed, so merging keys that are all present leaves
            // modCount alone.
            if (oldSize == newSize) {
               break label20;
            }

            this.setSize(newSize);
            break label20;
         }

         super.putAll(from);
      }

   }

   @Override
   public Object remove(Object key) {
      this.operationResult = null;
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      MapTrieNode node = this.node;
      MapTrieNode removed = node.mutableRemove(hash, key, 0, this);
      MapTrieNode newNode = removed;
      // A null root from the trie means the last entry is gone, so the shared empty node replaces
      // it.
      if (removed == null) {
         MapTrieNode empty = MapTrieNode.Companion.getEMPTY$runtime();
         empty.getClass();
         newNode = empty;
      }

      this.node = newNode;
      return this.operationResult;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      int oldSize = this.size();
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      MapTrieNode node = this.node;
      MapTrieNode removed = node.mutableRemove(hash, key, value, 0, this);
      MapTrieNode newNode = removed;
      if (removed == null) {
         MapTrieNode empty = MapTrieNode.Companion.getEMPTY$runtime();
         empty.getClass();
         newNode = empty;
      }

      this.node = newNode;
      // True only if the size changed during the trie call, that is, when the trie removed the
      // pair.
      return oldSize != this.size();
   }

   public final void setModCount$runtime(int modCount) {
      this.modCount = modCount;
   }

   public final void setNode$runtime(MapTrieNode node) {
      this.node = node;
   }

   public final void setOperationResult$runtime(Object operationResult) {
      this.operationResult = operationResult;
   }

   public void setSize(int size) {
      this.size = size;
      ++this.modCount;
   }
}
