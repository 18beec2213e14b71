/*
 * Immutable list stored as a 32-way trie of leaf arrays plus a separate tail array holding the
 * last elements. The shown updates copy only the arrays on the path they touch and return a new
 * vector, so root, tail and the counts are shared read-only between versions. Appends fill the
 * tail first and push a full tail into the trie through appendLeafBlock and newPathToLeaf. Inserts
 * and removals inside the trie ripple one element across leaves through a ValueHolder2, and the
 * tail absorbs or supplies that element. Predicate removal goes through PersistentVectorBuilder.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;

public final class PersistentVector extends AbstractPersistentList {
    /**
     * Trie root; below it are shift / 5 levels of 32-slot inner nodes above 32-slot leaves, so at
     * shift 0 the root is itself a leaf.
     */
    public final Object[] root;
    /**
     * The last size() - tailOffset() elements, kept outside the trie so that appending at the end
     * copies only this array.
     */
    public final Object[] tail;
    public final int elementCount;
    /**
     * Bit offset of the root level; lookups subtract 5 per level until they reach 0 at the leaves.
     */
    public final int shift;

    /**
     * Supertype entry point returning the same builder as newBuilder.
     */
    @Override
    public SetBuilderBase builder() {
        return newBuilder();
    }

    @Override
    public PersistentSet removeAll(Function1 predicate) {
        return removeAllMatching(predicate);
    }

    @Override
    public ImmutableList2 addItem(Object item) {
        // Count of elements in the tail; for example, with 20 there the item goes into slot 20 of
        // a 32-slot copy.
        int tailLength = size() - tailOffset();
        Object[] currentRoot = this.root;
        Object[] currentTail = this.tail;

        if (tailLength < 32) {
            // Tail has space: create new tail with item appended
            Object[] newTail = Arrays.copyOf(currentTail, 32);
            newTail[tailLength] = item;
            return new PersistentVector(currentRoot, newTail, size() + 1, shift);
        }

        // Tail is full: push it into the trie and start a new tail holding the item
        Object[] newTailBlock = TrieUtils.presizedBufferWith(item);
        return appendLeafBlock(currentRoot, currentTail, newTailBlock);
    }

    @Override
    public PersistentSet addToCollection(Object item) {
        return addItem(item);
    }

    public PersistentVector(Object[] root, Object[] tail, int elementCount, int shift) {
        this.root = root;
        this.tail = tail;
        this.elementCount = elementCount;
        this.shift = shift;
        // Lists of 32 or fewer elements are rejected; removeFromTail switches to
        // PersistentVectorLeaf before the size could drop that low. The assertion checks that the
        // tail can hold the size() - tailOffset() elements, capped at 32.
        if (size() <= 32) {
            throw new IllegalArgumentException((("Trie-based persistent vector should have at least 33 elements, got " + size())).toString());
        } else {
            Assertions.assert_(size() - TrieUtils.rootSize(size()) <= RangesKt.coerceAtMost(tail.length, 32));
        }
    }

    /**
     * Inserts element at index into this subtree, shifting later trie elements right by one, and
     * leaves the element pushed out of the last touched leaf in sd. At a leaf, node[segment..30]
     * moves to slots segment+1..31, node[31] becomes the carry, and element fills the gap. When
     * segment is 0 every slot is rewritten, so a fresh array suffices.
     */
    public static Object[] insertLeaf(Object[] node, int shift, int index, Object element, ValueHolder2 sd) {
        int segment = TrieUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] list = (segment == 0) ? new Object[32] : Arrays.copyOf(node, 32);

            ArraysKt.copyInto(node, list, segment + 1, segment, 31);
            sd.setValue(node[31]);
            list[segment] = element;
            return list;
        }

        Object[] list = Arrays.copyOf(node, 32);
        int lowerShift = shift - 5;
        var i = segment;
        Object child = node[i];
        child.getClass();
        list[i] = insertLeaf((Object[]) child, lowerShift, index, element, sd);

        // Each later non-empty child takes the carried value at its front (index 0) and passes its
        // own last element on, so the overflow ripples right until the used children end; the
        // carry is read before the call replaces it.
        while (++i < 32 && list[i] != null) {
            Object child2 = node[i];
            child2.getClass();
            list[i] = insertLeaf((Object[]) child2, lowerShift, 0, sd.getValue(), sd);
        }
        return list;
    }

    /**
     * Detaches the leaf holding index and hands it back in sd; at shift 5 that leaf's slot is
     * cleared. A node left with slot 0 cleared returns null, so its parent clears its slot too and
     * empty branches disappear bottom-up.
     */
    public static Object[] popLeaf(Object[] array, int shift, int index, ValueHolder2 sd) {
        Object[] newArray;
        int segment = TrieUtils.indexSegment(index, shift);

        if (shift == 5) {
            sd.setValue(array[segment]);
            newArray = null;
        } else {
            Object childArray = array[segment];
            childArray.getClass();
            newArray = popLeaf((Object[]) childArray, shift - 5, index, sd);
        }

        if (newArray == null && segment == 0) {
            return null;
        } else {
            Object[] newArg = Arrays.copyOf(array, 32);
            newArg[segment] = newArray;
            return newArg;
        }
    }

    /**
     * Path copy: each node from the root down to the leaf is copied and only the child on the path
     * is replaced, so untouched subtrees stay shared with the old vector.
     */
    public static Object[] setInTrie(Object[] root, int shift, int index, Object element) {
        int segment = TrieUtils.indexSegment(index, shift);
        Object[] newRoot = Arrays.copyOf(root, 32);
        if (shift == 0) {
            newRoot[segment] = element;
        } else {
            Object child = newRoot[segment];
            child.getClass();
            newRoot[segment] = setInTrie((Object[]) child, shift - 5, index, element);
        }
        return newRoot;
    }

    /**
     * The index may equal size(), which becomes a plain append. Inside the tail only the tail
     * shifts. Inside the trie, insertLeaf pushes the trie's former last element out through
     * tailHolder, and that element becomes tail slot 0.
     */
    @Override
    public ImmutableList2 addAt(int index, Object element) {
        IndexChecks.checkPositionIndex$kotlinx_collections_immutable(index, size());
        if (index == size()) {
            return addItem(element);
        } else {
            int offset = tailOffset();
            Object[] currentRoot = this.root;
            if (index >= offset) {
                return insertIntoTail(currentRoot, index - offset, element);
            } else {
                ValueHolder2 tailHolder = new ValueHolder2(null);
                Object[] newRoot = insertLeaf(currentRoot, shift, index, element, tailHolder);
                return insertIntoTail(newRoot, 0, tailHolder.getValue());
            }
        }
    }

    /**
     * Places element at localIndex of the tail, on top of newRoot. A tail with room shifts slots
     * localIndex onward right by one. A full tail cannot keep its last element: slots
     * localIndex..30 shift right, the filled 32-slot tail goes into the trie, and the overflow
     * element starts the next tail.
     */
    public final PersistentVector insertIntoTail(Object[] newRoot, int localIndex, Object element) {
        int tailLength = size() - tailOffset();
        Object[] currentTail = this.tail;
        Object[] newTail = Arrays.copyOf(currentTail, 32);
        if (tailLength < 32) {
            ArraysKt.copyInto(currentTail, newTail, localIndex + 1, localIndex, tailLength);
            newTail[localIndex] = element;
            return new PersistentVector(newRoot, newTail, size() + 1, shift);
        }

        Object overflowElement = currentTail[31];
        int remaining = tailLength - 1;
        ArraysKt.copyInto(currentTail, newTail, localIndex + 1, localIndex, remaining);
        newTail[localIndex] = element;

        return appendLeafBlock(newRoot, newTail, TrieUtils.presizedBufferWith(overflowElement));
    }

    @Override
    public PersistentVectorBuilder newBuilder() {
        Object[] array = tail;
        int shift = this.shift;
        Object[] array2 = this.root;
        return new PersistentVectorBuilder(this, array2, array, shift);
    }

    /**
     * Pushes the full tail into the trie and installs newTail. size() >> 5 counts 32-element
     * blocks; when that exceeds 1 << shift, the root has no free slot. In that case the old root
     * is wrapped in a new root and shift grows by 5. For example, at shift 5 a size of 1056 gives
     * 33 > 32 and the height grows, while 64 gives 2 and the leaf goes under the existing root.
     */
    public final PersistentVector appendLeafBlock(Object[] root, Object[] tail, Object[] newTail) {
        int capacity = size() >> 5;
        int shift = this.shift;
        if (capacity > 1 << shift) {
            Object[] newRoot = TrieUtils.presizedBufferWith(root);
            shift += 5;
            Object[] newRoot2 = newPathToLeaf(newRoot, tail, shift);
            return new PersistentVector(newRoot2, newTail, size() + 1, shift);
        } else {
            Object[] newRoot = newPathToLeaf(root, tail, shift);
            return new PersistentVector(newRoot, newTail, size() + 1, shift);
        }
    }

    /**
     * Follows the path of index size() - 1, the last element of the full tail being pushed, so the
     * leaf lands where that block belongs. Missing inner nodes on the way are created empty and
     * existing ones are copied.
     */
    public final Object[] newPathToLeaf(Object[] node, Object[] leaf, int shift) {
        int segment = TrieUtils.indexSegment(size() - 1, shift);
        Object[] newNode = (node != null) ? Arrays.copyOf(node, 32) : new Object[32];
        if (shift == 5) {
            newNode[segment] = leaf;
        } else {
            newNode[segment] = newPathToLeaf((Object[]) newNode[segment], leaf, shift - 5);
        }
        return newNode;
    }

    /**
     * Removes the element at index, shifting later trie elements left. pendingTailElement starts
     * as tail[0] and enters slot 31 of the last leaf, and each leaf hands its first element (or
     * the removed one) to the leaf before it. Children right of segment are therefore visited from
     * the last used one down, each with index 0, before the target child. Each step consumes the
     * carry produced by the step to its right.
     */
    public final Object[] removeFromTrie(Object[] node, int shift, int index, ValueHolder2 pendingTailElement) {
        int segment = TrieUtils.indexSegment(index, shift);
        if (shift == 0) {
            // When segment is 0 every slot is overwritten, so a fresh array is enough.
            Object[] newNode = (segment == 0) ? new Object[32] : Arrays.copyOf(node, 32);
            ArraysKt.copyInto(node, newNode, segment, segment + 1, 32);
            newNode[31] = pendingTailElement.getValue();
            pendingTailElement.setValue(node[segment]);
            return newNode;
        } else {
            int maxCloneIndex;
            // A node with slot 31 empty is not full, so its last used child is found from the last
            // trie index, tailOffset() - 1; a full node processes all 32 children.
            if (node[31] == null) {
                int currentTailOffset = tailOffset() - 1;
                maxCloneIndex = TrieUtils.indexSegment(currentTailOffset, shift);
            } else {
                maxCloneIndex = 31;
            }
            Object[] newNode = Arrays.copyOf(node, 32);

            int minCloneIndex = segment + 1;
            if (minCloneIndex <= maxCloneIndex) {
                while (true) {
                    Object child = newNode[maxCloneIndex];
                    child.getClass();
                    newNode[maxCloneIndex] = removeFromTrie((Object[]) child, shift - 5, 0, pendingTailElement);
                    if (maxCloneIndex == minCloneIndex) {
                        break;
                    }
                    maxCloneIndex--;
                }
            }
            Object child = newNode[segment];
            child.getClass();
            newNode[segment] = removeFromTrie((Object[]) child, shift - 5, index, pendingTailElement);
            return newNode;
        }
    }

    /**
     * Removes tail element localIndex over newRoot, where offset is the trie's element count. With
     * several tail elements, only the tail is copied and its last used slot is nulled. With a
     * single element the tail would become empty, so the trie's last leaf is popped to serve as
     * the new tail and the size becomes offset.
     */
    public final AbstractPersistentList removeFromTail(Object[] newRoot, int offset, int shift, int localIndex) {
        int tailLength = size() - offset;
        Assertions.assert_(localIndex < tailLength);
        if (tailLength == 1) {
            // At shift 0 the root is one 32-element leaf, so the remaining 32 elements move to the
            // PersistentVectorLeaf form; a 33-slot root array is trimmed to 32 first.
            if (shift == 0) {
                Object[] newRoot2 = newRoot;
                if (newRoot.length == 33) {
                    newRoot2 = Arrays.copyOf(newRoot, 32);
                }
                return new PersistentVectorLeaf(newRoot2);
            }

            ValueHolder2 newTailHolder = new ValueHolder2(null);
            Object[] newRoot3 = popLeaf(newRoot, shift, offset - 1, newTailHolder);
            newRoot3.getClass();

            Object value = newTailHolder.getValue();
            value.getClass();

            Object[] newTail = (Object[]) value;
            // If the popped root keeps only child 0, that child becomes the root and the height
            // drops by 5.
            if (newRoot3[1] == null) {
                Object zero = newRoot3[0];
                zero.getClass();
                return new PersistentVector((Object[]) zero, newTail, offset, shift - 5);
            } else {
                return new PersistentVector(newRoot3, newTail, offset, shift);
            }
        } else {
            Object[] currentTail = this.tail;
            Object[] newTail = Arrays.copyOf(currentTail, 32);
            int remaining = tailLength - 1;
            // Removing the last used slot needs no shift; otherwise the later elements move left
            // one place.
            if (localIndex < remaining) {
                ArraysKt.copyInto(currentTail, newTail, localIndex, localIndex + 1, tailLength);
            }

            newTail[remaining] = null;
            return new PersistentVector(newRoot, newTail, offset + tailLength - 1, shift);
        }
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex$kotlinx_collections_immutable(index, size());

        Object[] node;

        // Indices at or past tailOffset() are read from the tail; the others descend from root,
        // taking one child per level until level reaches 0.
        if (tailOffset() <= index) {
            node = this.tail;
        } else {
            int level = this.shift;
            node = this.root;
            while (level > 0) {
                Object nextNode = node[TrieUtils.indexSegment(index, level)];
                nextNode.getClass();
                node = (Object[]) nextNode;
                level -= 5;
            }
        }

        // The low 5 bits index into the leaf; for example, index 70 gives 70 & 31 = 6.
        return node[index & 0x1F];
    }

    @Override
    public int getSize() {
        return elementCount;
    }

    public final int tailOffset() {
        return TrieUtils.rootSize(size());
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        IndexChecks.checkPositionIndex$kotlinx_collections_immutable(index, size());
        int size = size();
        // The iterator receives the trie height as shift / 5 + 1 levels; for example, shift 10
        // gives 3.
        int shift = this.shift / 5;
        Object[] array = this.root;
        Object[] array2 = this.tail;
        PersistentVectorIterator persistentVectorIterator = new PersistentVectorIterator(array, array2, index, size, shift + 1);
        return persistentVectorIterator;
    }

    @Override
    public ImmutableList2 removeAllMatching(Function1 predicate) {
        // Fails fast on a null predicate; the removal itself runs on a mutable builder seeded with
        // this vector's arrays.
        predicate.getClass();
        PersistentVectorBuilder pvBuilder = newBuilder();
        pvBuilder.removeAllWithPredicate(predicate);
        return pvBuilder.buildList();
    }

    @Override
    public ImmutableList2 removeAt(int index) {
        IndexChecks.checkElementIndex$kotlinx_collections_immutable(index, size());

        int offset = tailOffset();
        int shift = this.shift;
        Object[] rootNode = this.root;

        if (index >= offset) {
            int localIndex = index - offset;
            return removeFromTail(rootNode, offset, shift, localIndex);
        } else {
            // The trie shifts left with tail[0] flowing into its last slot; the tail then drops
            // its first element through removeFromTail with localIndex 0. The value left in
            // tailHolder afterwards is not used.
            ValueHolder2 tailHolder = new ValueHolder2(this.tail[0]);
            Object[] newRoot = removeFromTrie(rootNode, shift, index, tailHolder);
            return removeFromTail(newRoot, offset, shift, 0);
        }
    }

    @Override
    public ImmutableList2 setAt(int index, Object item) {
        IndexChecks.checkElementIndex$kotlinx_collections_immutable(index, size());

        int offset = tailOffset();
        Object[] currentRoot = this.root;
        Object[] currentTail = this.tail;
        int shift = this.shift;

        if (offset <= index) {
            // index & 0x1F equals index - tailOffset() here as long as tailOffset() is a multiple
            // of 32; only the tail is copied.
            int localIndex = index & 0x1F;
            Object[] newTail = Arrays.copyOf(currentTail, 32);
            newTail[localIndex] = item;
            return new PersistentVector(currentRoot, newTail, size(), shift);
        } else {
            // Only the root-to-leaf path is copied; the tail stays shared.
            Object[] newRoot = setInTrie(currentRoot, shift, index, item);
            return new PersistentVector(newRoot, currentTail, size(), shift);
        }
    }
}
