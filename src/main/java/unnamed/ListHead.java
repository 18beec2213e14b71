/*
 * Head node of a lock-free linked list that also acts as an IncompleteState which is always active
 * and whose list is itself. getString walks from the head's next node back around to the head. It
 * appends only CancelHandler2 nodes, separated by commas, after a prefix built from str.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.internal.Intrinsics;

public final class ListHead extends LockFreeListHead implements IncompleteState {
    @Override // unnamed.IncompleteState
    public ListHead getList() {
        return this;
    }

    public final String getString(String str) {
        StringBuilder concatThree = ComposeHelpers.concatThree("List{", str, "}[");
        Object next = getNext();
        next.getClass();
        LockFreeLinkedListNode lockFreeLinkedListNode = (LockFreeLinkedListNode) next;
        boolean z = true;
        // The list is circular, so the walk ends when it returns to this head; an empty list
        // yields only the prefix followed by "]".
        while (!Intrinsics.areEqual(lockFreeLinkedListNode, this)) {
            if (lockFreeLinkedListNode instanceof CancelHandler2) {
                // z marks the first appended node, so the separator goes only between entries.
                if (z) {
                    z = false;
                } else {
                    concatThree.append(", ");
                }
                concatThree.append(lockFreeLinkedListNode);
            }
            lockFreeLinkedListNode = lockFreeLinkedListNode.getNextNode();
        }
        concatThree.append("]");
        return concatThree.toString();
    }

    @Override // unnamed.IncompleteState
    public boolean isActive() {
        return true;
    }

    @Override // unnamed.LockFreeListHead
    public String toString() {
        return super.toString();
    }
}
