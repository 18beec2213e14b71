/*
 * Iterates a NodeContainer's trie and supports remove. next() compares the owner's modification
 * count with the one it recorded and records the returned value. remove() deletes that value
 * through the owner. When elements remain, it first notes the upcoming element, then re-walks the
 * changed trie from the root with seekPath, so iteration resumes at that element.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.TypeIntrinsics;

public final class NodeMutableIterator extends NodeIteratorBase implements Iterator, MutableEntryIterator {
    public static final int $stable = 8;
    public boolean canRemove;
    /**
     * Recorded at construction and refreshed after each removal made through this iterator; next()
     * only proceeds while it matches the owner's count.
     */
    public int expectedModCount;
    public final NodeContainer owner;
    public Object lastValue;

    public NodeMutableIterator(NodeContainer owner) {
        super(owner.getNode$runtime());
        this.owner = owner;
        this.expectedModCount = owner.getModCount$runtime();
    }

    // Moves the path down the trie until it points at the given element.
    public final void seekPath(int hash, TrieNode node, Object element, int depth) {
        // A node with a zero bitmap is searched linearly in its buffer. The element is asserted to
        // be present, and the path ends at this depth.
        if (node.getBitmap() == 0) {
            int indexOf = ArrayUtils.indexOf(node.getBuffer(), element);
            AssertionsKt.assertCondition(indexOf != -1);
            ((NodeCursor) this.path.get(depth)).reset(node.getBuffer(), indexOf);
            this.index = depth;
            return;
        }
        // The hash segment at shift depth*5 selects one bitmap bit, which indexOfCellAt maps to a
        // buffer position; at depth 2 the shift is 10.
        int cellIndex = node.indexOfCellAt$runtime(1 << TrieIndexUtils.indexSegment(hash, depth * 5));
        ((NodeCursor) this.path.get(depth)).reset(node.getBuffer(), cellIndex);
        Object child = node.getBuffer()[cellIndex];
        if (child instanceof TrieNode) {
            // A child node means the element lies deeper, so the walk recurses with depth + 1;
            // otherwise the path stops here.
            seekPath(hash, (TrieNode) child, element, depth + 1);
        } else {
            this.index = depth;
        }
    }

    @Override // unnamed.NodeIteratorBase, java.util.Iterator
    public Object next() {
        if (this.owner.getModCount$runtime() == this.expectedModCount) {
            Object value = super.next();
            this.lastValue = value;
            // Only next() sets this flag and remove() clears it, so a second remove without
            // another next() reaches the failure branch.
            this.canRemove = true;
            return value;
        }
        Logger3.fail();
        return null;
    }

    @Override // java.util.Iterator
    public void remove() {
        if (this.canRemove) {
            // Read before the removal, because removing the value changes the trie that hasNext
            // inspects.
            boolean hasNext = hasNext();
            NodeContainer owner = this.owner;
            if (hasNext) {
                AssertionsKt.assertCondition(hasNext());
                // The element that should come next is captured before removal so the path can be
                // rebuilt to point at it.
                Object current = ((NodeCursor) this.path.get(this.index)).currentElement();
                TypeIntrinsics.asMutableCollection(owner).remove(this.lastValue);
                // A null element is sought with hash 0; the search starts from the owner's current
                // root node at depth 0.
                seekPath(current != null ? current.hashCode() : 0, owner.getNode$runtime(), current, 0);
            } else {
                TypeIntrinsics.asMutableCollection(owner).remove(this.lastValue);
            }
            this.lastValue = null;
            this.canRemove = false;
            // Takes the owner's count after its own removal so the next call to next() does not
            // see a mismatch.
            this.expectedModCount = owner.getModCount$runtime();
            return;
        }
        ErrorLogger2.fail();
    }
}
