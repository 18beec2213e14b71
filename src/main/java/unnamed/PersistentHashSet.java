/*
 * An immutable hash set stored as a trie rooted at root, with its element count kept beside it. A
 * single add or remove calls the trie directly and checks whether the root node changed to tell
 * whether anything happened. Bulk changes go through a NodeContainer builder and its build. No
 * operation changes an existing instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentHashSet extends TransmitPayload implements PersistentSetLike {
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * The shared empty set with size 0; persistentClear returns it.
     */
    public static final PersistentHashSet EMPTY = new PersistentHashSet(TrieNode.Companion.getEMPTY$runtime(), 0);

    public final TrieNode root;

    /**
     * Must equal the number of elements in root. It is kept in step only by the plus or minus one
     * applied when the root actually changes.
     */
    public final int size;

    public PersistentHashSet(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public PersistentSetLike persistentAdd(Object o) {
        // A null element hashes to 0. Contains and remove use the same rule, so a stored null can
        // be found and removed.
        int hashCode = o != null ? o.hashCode() : 0;
        TrieNode trieNode = this.root;
        TrieNode newRoot = trieNode.add(hashCode, o, 0);
        // The trie returns the same node when the element is already present, so the set itself is
        // returned and the size does not change.
        if (trieNode == newRoot) {
            return this;
        }
        // For example, adding a new element to a 3-element set gives a new root and size 4, while
        // the original set stays at 3.
        return new PersistentHashSet(newRoot, size() + 1);
    }

    @Override
    public PersistentSetLike persistentAddAll(Collection<Object> collection) {
        SetBuilderLike builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public SetBuilderLike builder() {
        return new NodeContainer(this);
    }

    @Override
    public PersistentSetLike persistentClear() {
        return Companion.emptyOf$runtime();
    }

    @Override
    public boolean contains(Object elem) {
        int hashCode = elem != null ? elem.hashCode() : 0;
        return this.root.contains(hashCode, elem, 0);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // If the argument is another trie-backed set or a builder, the two tries are compared node
        // by node from depth 0. Any other collection falls back to the base class's per-element
        // check.
        return collection instanceof PersistentHashSet ? this.root.containsAll(((PersistentHashSet) collection).root, 0) : collection instanceof NodeContainer ? this.root.containsAll(((NodeContainer) collection).getNode$runtime(), 0) : super.containsAll(collection);
    }

    public final TrieNode getNode$runtime() {
        return this.root;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Iterator<Object> iterator() {
        return new NodeIteratorBase(this.root);
    }

    @Override
    public PersistentSetLike persistentRemove(Object o) {
        int hashCode = o != null ? o.hashCode() : 0;
        TrieNode trieNode = this.root;
        TrieNode newRoot = trieNode.remove(hashCode, o, 0);
        // Removing an absent element leaves the root unchanged, so this set is returned with the
        // same size.
        if (trieNode == newRoot) {
            return this;
        }
        return new PersistentHashSet(newRoot, size() - 1);
    }

    @Override
    public PersistentSetLike persistentRemoveAll(Collection<Object> collection) {
        SetBuilderLike builder = builder();
        builder.removeAll(collection);
        return builder.build();
    }

    @Override
    public PersistentSetLike removeAll(Function1 predicate) {
        SetBuilderLike builder = builder();
        // Predicate-based removal also runs on a builder, so only one new set is built however
        // many elements match.
        CollectionUtils4.removeAll(builder, predicate);
        return builder.build();
    }

    @Override
    public PersistentSetLike persistentRetainAll(Collection<Object> collection) {
        SetBuilderLike builder = builder();
        builder.retainAll(collection);
        return builder.build();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The type parameter plays no part at runtime; every call returns the same EMPTY instance.
         */
        public final <E> PersistentSetLike emptyOf$runtime() {
            return PersistentHashSet.EMPTY;
        }
    }
}
