/*
 * Implements an immutable list as a 32-way trie of Object[] nodes plus a tail array holding the
 * elements from tailOffset() onward. Every update copies only the arrays on the changed path and
 * returns a new TrieVector, so older instances keep their contents. Reads descend from the root,
 * lowering shift by 5 per level until a leaf. Middle inserts and removals ripple one element
 * across leaves through a ValueHolder3 carry, while growRoot and pushLeaf grow the trie and
 * removeFromTail shrinks it, falling back to LeafVector.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;

public final class TrieVector extends LargeLayoutOptions {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    /**
     * Depth of the root in steps of 5 bits; get stops descending at 0, and listIterator derives
     * the height as shift / 5 + 1.
     */
    public final int shift;
    public static final int $stable = 8;

    public TrieVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Only sizes of 33 or more are accepted by this type.
        boolean gt32 = this.size() > 32;
        if (!gt32) {
            PreconditionHelpers.throwIllegalArgumentException("Trie-based persistent vector should have at least 33 elements, got " + this.size());
        }
        // The elements past the trie's share, size minus rootSize(size), must fit in the tail and
        // never exceed 32.
        AssertionHelpers.assertCondition(this.size() - TrieUtils.rootSize(this.size()) <= RangesKt.coerceAtMost(tail.length, 32));

    }

    /**
     * Inserts element at index under this node and returns a copied node; the element pushed out
     * of the last affected leaf is left in last for the caller.
     */
    public static Object[] insertShifting(Object[] root, int shift, int index, Object element, ValueHolder3 last) {
        int segment = TrieUtils.indexSegment(index, shift);
        if (shift == 0) {
            // With segment 0 every leaf slot is rewritten (1..31 by the shift, 0 by element), so a
            // blank array suffices; otherwise the slots before segment come from the copy.
            Object[] newRoot = segment == 0 ? new Object[32] : Arrays.copyOf(root, 32);
            ArraysKt.copyInto(root, newRoot, segment + 1, segment, 31);
            // The old slot 31 falls off this leaf and becomes the carry into the next leaf or, at
            // the top, into the tail.
            last.setValue(root[31]);
            newRoot[segment] = element;
            return newRoot;
        } else {
            Object[] newRoot = Arrays.copyOf(root, 32);
            Object subTree = root[segment];
            subTree.getClass();
            newRoot[segment] = insertShifting((Object[])subTree, shift - 5, index, element, last);
            int i = segment + 1;
            // Shift the last element of each following subtree into the next one
            while (i < 32 && newRoot[i] != null) {
                subTree = root[i];
                subTree.getClass();
                // Index 0 makes each following subtree take the carried value first and pass its
                // own last element on, stopping at the first empty slot.
                newRoot[i] = insertShifting((Object[])subTree, shift - 5, 0, last.getValue(), last);
                ++i;
            }
            return newRoot;
        }
    }

    /**
     * Detaches a leaf: at the shift-5 level the leaf at segment goes into last; returns null when
     * segment is 0, since the copied node would then be left with nothing.
     */
    public static Object[] removeFromTrie(Object[] root, int shift, int index, ValueHolder3 last) {
        int segment = TrieUtils.indexSegment(index, shift);
        Object[] newChild = null;
        if (shift == 5) {
            last.setValue(root[segment]);
        } else {
            Object child = root[segment];
            child.getClass();
            newChild = removeFromTrie((Object[])child, shift - 5, index, last);
        }
        if (newChild == null && segment == 0) {
            return null;
        }
        Object[] newRoot = Arrays.copyOf(root, 32);
        newRoot[segment] = newChild;
        return newRoot;
    }

    /**
     * Path-copies from this node down to the leaf and writes value there; sibling subtrees stay
     * shared with the old trie.
     */
    public static Object[] setInTrie(Object[] root, int shift, int index, Object value) {
        int segment = TrieUtils.indexSegment(index, shift);
        Object[] newRoot = Arrays.copyOf(root, 32);
        if (shift == 0) {
            newRoot[segment] = value;
        } else {
            Object child = newRoot[segment];
            child.getClass();
            newRoot[segment] = setInTrie((Object[])child, shift - 5, index, value);
        }
        return newRoot;
    }

    @Override
    public CollectionBuilder builder() {
        return this.builderImpl();
    }

    @Override
    public ImmutableCollectionBuilder addAtImpl(int index, Object element) {
        IndexChecks.checkPositionIndex(index, this.size());
        if (index == this.size()) {
            return this.appendImpl(element);
        }
        int tailOffset = this.tailOffset();
        Object[] buffer = this.root;
        // Positions at or after tailOffset only touch the tail, leaving the trie shared.
        if (index >= tailOffset) {
            return this.insertIntoTail(buffer, index - tailOffset, element);
        }
        // Inside the trie, the element shifted out of the final leaf becomes the new first tail
        // element.
        ValueHolder3 last = new ValueHolder3(null);
        Object[] newRoot = insertShifting(buffer, this.shift, index, element, last);
        return this.insertIntoTail(newRoot, 0, last.getValue());
    }

    @Override
    public ImmutableList addElement(Object element) {
        return this.appendImpl(element);
    }

    @Override
    public ImmutableCollectionBuilder appendImpl(Object element) {
        // Counts elements held in the tail; with size 40 and a tailOffset() of 32 this is 8, so
        // the element lands in slot 8.
        int tailSize = this.size() - this.tailOffset();
        Object[] buffer = this.root;
        Object[] tail = this.tail;
        // A full tail of 32 is pushed into the trie by growRoot, and the new element starts a
        // fresh tail.
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[tailSize] = element;

            return new TrieVector(buffer, newTail, this.size() + 1, this.shift);
        }
        return this.growRoot(buffer, tail, TrieUtils.presizedBufferWith(element));
    }

    /**
     * Inserts element at position inside the tail, pairing it with root, which may already be
     * rewritten; a full tail overflows its last element into a new tail while its 32 shifted
     * elements move into the trie.
     */
    public final TrieVector insertIntoTail(Object[] root, int position, Object element) {
        int tailSize = this.size() - this.tailOffset();
        Object[] originalTail = this.tail;
        Object[] tail = Arrays.copyOf(originalTail, 32);
        if (tailSize < 32) {
            ArraysKt.copyInto(originalTail, tail, position + 1, position, tailSize);
            tail[position] = element;

            return new TrieVector(root, tail, this.size() + 1, this.shift);
        }
        // Slot 31 is saved first because copying only tailSize - 1 elements drops it.
        Object lastElement = originalTail[31];
        ArraysKt.copyInto(originalTail, tail, position + 1, position, tailSize - 1);
        tail[position] = element;
        return this.growRoot(root, tail, TrieUtils.presizedBufferWith(lastElement));
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size());
        Object[] buffer;
        // Indices at or past tailOffset read the tail directly; others descend one node per 5 bits
        // of shift.
        if (this.tailOffset() <= index) {
            buffer = this.tail;
        } else {
            buffer = this.root;
            int curShift = this.shift;
            while (curShift > 0) {
                Object nextBuffer = buffer[TrieUtils.indexSegment(index, curShift)];
                nextBuffer.getClass();
                buffer = (Object[])nextBuffer;
                curShift -= 5;
            }
        }
        // The low 5 bits pick the leaf slot, e.g. index 70 gives 70 & 31 = 6.
        return buffer[index & 31];
    }

    @Override
    public ImmutableList removeAll(Function1 predicate) {
        return this.removeAllImpl(predicate);
    }

    @Override
    public ImmutableCollectionBuilder removeAt(int index) {
        IndexChecks.checkElementIndex(index, this.size());
        int tailOffset = this.tailOffset();
        int currentShift = this.shift;
        Object[] newRoot = this.root;
        if (index >= tailOffset) {
            return this.removeFromTail(newRoot, tailOffset, currentShift, index - tailOffset);
        }
        // The carry starts as the tail's first element: removeShifting moves it into the trie's
        // last slot, and removeFromTail then deletes it from tail index 0.
        ValueHolder3 last = new ValueHolder3(this.tail[0]);
        newRoot = this.removeShifting(newRoot, currentShift, index, last);
        return this.removeFromTail(newRoot, tailOffset, currentShift, 0);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public ImmutableCollectionBuilder setAtImpl(int index, Object element) {
        IndexChecks.checkElementIndex(index, this.size());
        int tailOffset = this.tailOffset();
        Object[] buffer = this.root;
        Object[] tail = this.tail;
        int shift = this.shift;
        // Only the arrays on one path are copied; size and shift stay the same.
        if (tailOffset <= index) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[index & 31] = element;
            tail = newTail;
        } else {
            Object[] newRoot = setInTrie(buffer, shift, index, element);
            buffer = newRoot;
        }
        return new TrieVector(buffer, tail, this.size(), shift);
    }

    @Override
    public ImmutableCollectionBuilder removeAllImpl(Function1 predicate) {
        // Bulk removal runs on a builder seeded from this vector's arrays, which then builds the
        // new list.
        TrieVectorBuilder builder = this.builderImpl();
        builder.removeAllWithPredicate(predicate);
        return builder.buildImpl();
    }

    @Override
    public TrieVectorBuilder builderImpl() {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] buffer = this.root;
        return new TrieVectorBuilder(this, buffer, tail, shift);
    }

    /**
     * Pushes the full tail into the trie and installs blankTail as the new tail; size grows by one
     * because blankTail holds the appended or overflowing element.
     */
    public final TrieVector growRoot(Object[] newRoot, Object[] tail, Object[] blankTail) {
        Object[] buffer = newRoot;
        int curShift = this.shift;
        // Adds a level when the trie is full: with shift 5 the root holds 32 leaves, so size 1056
        // gives 1056 >> 5 = 33 > 32 and the old root is wrapped under a new root with shift 10.
        if ((this.size() >> 5) > 1 << curShift) {
            Object[] nestedRoot = TrieUtils.presizedBufferWith(newRoot);
            int newShift = curShift + 5;
            buffer = this.pushLeaf(nestedRoot, tail, newShift);
            curShift = newShift;
        } else {

            buffer = this.pushLeaf(newRoot, tail, curShift);
        }
        return new TrieVector(buffer, blankTail, this.size() + 1, curShift);
    }

    /**
     * Places tail as a leaf on the path of index size - 1, the last element of the old full tail,
     * creating nodes where parent is null.
     */
    public final Object[] pushLeaf(Object[] parent, Object[] tail, int shift) {
        int segment = TrieUtils.indexSegment(this.size() - 1, shift);
        Object[] newParent = parent != null ? Arrays.copyOf(parent, 32) : new Object[32];
        if (shift == 5) {
            newParent[segment] = tail;
        } else {
            Object child = newParent[segment];
            newParent[segment] = this.pushLeaf((Object[])child, tail, shift - 5);
        }
        return newParent;
    }

    /**
     * Removes the element at index from the trie, shifting every later element one slot left
     * across leaves; last brings the element coming in from the right and ends holding the removed
     * one.
     */
    public final Object[] removeShifting(Object[] root, int shift, int index, ValueHolder3 last) {
        int segment = TrieUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] newRoot = segment == 0 ? new Object[32] : Arrays.copyOf(root, 32);
            ArraysKt.copyInto(root, newRoot, segment, segment + 1, 32);
            newRoot[31] = last.getValue();
            last.setValue(root[segment]);
            return newRoot;
        }
        // Work starts at the last occupied child: slot 31 if the node is full, otherwise the child
        // holding tailOffset() - 1.
        int start = root[31] != null ? 31 : TrieUtils.indexSegment(this.tailOffset() - 1, shift);
        Object[] newRoot = Arrays.copyOf(root, 32);
        int curShift = shift - 5;
        // Children right of segment are processed right to left, each dropping its first element
        // and taking the carry in its last slot, so the carry flows leftward.
        for (int i = start; segment + 1 <= i; --i) {
            Object subTree = newRoot[i];
            subTree.getClass();
            newRoot[i] = this.removeShifting((Object[])subTree, curShift, 0, last);
        }
        Object subTree = newRoot[segment];
        subTree.getClass();
        newRoot[segment] = this.removeShifting((Object[])subTree, curShift, index, last);
        return newRoot;
    }

    /**
     * Removes the tail element at index, given root after any trie shifting; the result has size -
     * 1 elements.
     */
    public final LargeLayoutOptions removeFromTail(Object[] root, int tailOffset, int shift, int index) {
        int tailSize = this.size() - tailOffset;
        AssertionHelpers.assertCondition(index < tailSize);

        // Removing the tail's only element means pulling the trie's last leaf out as the new tail.
        if (tailSize == 1) {
            // With shift 0 the root is the only leaf and goes to LeafVector, cut to 32 slots when
            // it has 33.
            if (shift == 0) {
                Object[] withoutTrailingNull = root.length == 33 ? Arrays.copyOf(root, 32) : root;
                return new LeafVector(withoutTrailingNull);
            }
            ValueHolder3 lastValue3 = new ValueHolder3(null);
            Object[] newRoot = removeFromTrie(root, shift, tailOffset - 1, lastValue3);
            newRoot.getClass();
            Object tail = lastValue3.getValue();
            tail.getClass();
            Object[] newTail = (Object[])tail;
            // If only child 0 remains, the root level is dropped and shift lowers by 5.
            if (newRoot[1] == null) {
                Object subTree = newRoot[0];
                subTree.getClass();
                return new TrieVector((Object[])subTree, newTail, tailOffset, shift - 5);
            } else {
                return new TrieVector(newRoot, newTail, tailOffset, shift);
            }
        }
        // Otherwise later tail elements move left and the freed last slot is cleared.
        Object[] newTail = Arrays.copyOf(this.tail, 32);
        if (index < tailSize - 1) {
            ArraysKt.copyInto(this.tail, newTail, index, index + 1, tailSize);
        }
        newTail[tailSize - 1] = null;
        return new TrieVector(root, newTail, tailOffset + tailSize - 1, shift);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        IndexChecks.checkPositionIndex(index, this.size());
        // The iterator receives the trie height, e.g. shift 10 gives 10 / 5 + 1 = 3 levels.
        return new TrieVectorIterator(this.root, this.tail, index, this.size(), this.shift / 5 + 1);
    }

    /**
     * Number of elements stored in the trie; the tail holds indices from here to size - 1.
     */
    public final int tailOffset() {
        return TrieUtils.rootSize(this.size());
    }

}
