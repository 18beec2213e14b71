/*
 * A persistent hash-trie map from SnapshotStateProvider keys to StateValue values. putValue
 * returns a new map instead of altering this one, and the nested builder collects edits that build
 * turns back into a map. EMPTY is the shared starting point and is also reachable through
 * Companion.getEmpty. Each Object-typed lookup checks the key's type first, so a key of any other
 * type yields false, null or the given default without reaching the trie.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersistentHashMap2 extends PersistentTrieMap implements PersistentValueMap {
    public static final int $stable = 8;

    /**
     * Built over the trie's empty node with size 0. One instance can be shared because changes
     * produce new maps.
     */
    public static final PersistentHashMap2 EMPTY = new PersistentHashMap2(TrieNode.Companion.getEMPTY$runtime(), 0);
    public static final Companion Companion = new Companion(null);

    public static final class PersistentHashMapBuilder extends PersistentTrieMapBuilder implements PersistentValueMapBuilder {
        public static final int $stable = 8;

        /**
         * The last map this builder produced or started from; build compares its root node with
         * the builder's own to tell whether anything changed.
         */
        public PersistentHashMap2 map;

        public PersistentHashMapBuilder(PersistentHashMap2 persistentHashMap2) {
            super(persistentHashMap2);
            this.map = persistentHashMap2;
        }

        public boolean containsKey(SnapshotStateProvider snapshotStateProvider) {
            return super.containsKey(snapshotStateProvider);
        }

        public boolean containsValue(StateValue stateValue) {
            return super.containsValue(stateValue);
        }

        public StateValue get(SnapshotStateProvider snapshotStateProvider) {
            return (StateValue) super.get(snapshotStateProvider);
        }

        public StateValue remove(SnapshotStateProvider snapshotStateProvider) {
            return (StateValue) super.remove(snapshotStateProvider);
        }

        public final StateValue getOrDefault(Object obj, StateValue stateValue) {
            return obj instanceof SnapshotStateProvider ? getOrDefault((SnapshotStateProvider) obj, stateValue) : stateValue;
        }

        public StateValue getOrDefault(SnapshotStateProvider snapshotStateProvider, StateValue stateValue) {
            return (StateValue) super.getOrDefault(snapshotStateProvider, stateValue);
        }

        @Override
        public PersistentValueMap buildValueMap() {
            return build();
        }

        public final PersistentHashMap2 getMap$runtime() {
            return this.map;
        }

        @Override
        public PersistentHashMap2 build() {
            PersistentHashMap2 persistentHashMap2;
            // Reference equality on the root node means an untouched builder returns the very map
            // it started from, so repeated build calls without edits allocate nothing.
            if (getNode$runtime() == this.map.getNode$runtime()) {
                persistentHashMap2 = this.map;
            } else {
                // The built map shares the nodes, so later edits need a fresh owner
                ownership = new OwnershipMarker();
                persistentHashMap2 = new PersistentHashMap2(getNode$runtime(), size());
            }
            // Remembering the result lets the next build return it again if no edits follow; for
            // example, two build calls with no put between them give the same object twice.
            this.map = persistentHashMap2;
            return persistentHashMap2;
        }

        @Override
        public final boolean containsKey(Object obj) {
            return obj instanceof SnapshotStateProvider && containsKey((SnapshotStateProvider) obj);
        }

        @Override
        public final boolean containsValue(Object obj) {
            return obj instanceof StateValue && containsValue((StateValue) obj);
        }

        public final StateValue get(Object obj) {
            return obj instanceof SnapshotStateProvider ? get((SnapshotStateProvider) obj) : null;
        }

        @Override
        public final Object getOrDefault(Object obj, Object defaultValue) {
            return obj instanceof SnapshotStateProvider ? getOrDefault((SnapshotStateProvider) obj, (StateValue) defaultValue) : defaultValue;
        }

        public final StateValue remove(Object obj) {
            return obj instanceof SnapshotStateProvider ? remove((SnapshotStateProvider) obj) : null;
        }

        /**
         * Replacing the map changes the reference that the next build compares against.
         */
        public final void setMap$runtime(PersistentHashMap2 persistentHashMap2) {
            this.map = persistentHashMap2;
        }
    }

    public PersistentHashMap2(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public PersistentValueMapBuilder valueMapBuilder() {
        return builder();
    }

    @Override
    public PersistentHashMapBuilder builder() {
        return new PersistentHashMapBuilder(this);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof SnapshotStateProvider && containsKey((SnapshotStateProvider) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof StateValue && containsValue((StateValue) obj);
    }

    public final StateValue get(Object obj) {
        // Goes through getStateValue, the superclass lookup, rather than the generic get below,
        // which reads through ValueMapReader.
        return obj instanceof SnapshotStateProvider ? getStateValue((SnapshotStateProvider) obj) : null;
    }

    @Override
    public <T> T get(SnapshotStateProvider snapshotStateProvider) {
        // Delegated to ValueMapReader with this map; the result type T is whatever the caller
        // expects and is not checked here.
        return ValueMapReader.read(this, snapshotStateProvider);
    }

    @Override
    public EntrySetView getEntries() {
        return super.getEntries();
    }

    public final StateValue getOrDefault(Object obj, StateValue stateValue) {
        return obj instanceof SnapshotStateProvider ? getOrDefault((SnapshotStateProvider) obj, stateValue) : stateValue;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        return obj instanceof SnapshotStateProvider ? getOrDefault((SnapshotStateProvider) obj, (StateValue) defaultValue) : defaultValue;
    }

    @Override
    public PersistentValueMap putValue(SnapshotStateProvider snapshotStateProvider, StateValue stateValue) {
        // The key's own hashCode drives where it is placed in the trie.
        TrieNode.ModificationResult modify = getNode$runtime().put(snapshotStateProvider.hashCode(), snapshotStateProvider, stateValue, 0);
        // A null result means put changed nothing, so this map is returned as is. Otherwise the
        // size grows by the reported delta; for example, size 3 with delta 1 gives a new map of
        // size 4.
        return modify == null ? this : new PersistentHashMap2(modify.getNode(), this.size() + modify.getSizeDelta());
    }

    public static final class Companion {
        public static void getEmpty$annotations() {
        }

        public final PersistentHashMap2 getEmpty() {
            return PersistentHashMap2.EMPTY;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public boolean containsKey(SnapshotStateProvider snapshotStateProvider) {
        return super.containsKey((Object) snapshotStateProvider);
    }

    public boolean containsValue(StateValue stateValue) {
        return super.containsValue((Object) stateValue);
    }

    public StateValue getStateValue(SnapshotStateProvider snapshotStateProvider) {
        return (StateValue) super.get((Object) snapshotStateProvider);
    }

    public StateValue getOrDefault(SnapshotStateProvider snapshotStateProvider, StateValue stateValue) {
        return (StateValue) super.getOrDefault((Object) snapshotStateProvider, (Object) stateValue);
    }
}
