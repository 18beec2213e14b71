/*
 * Pushes each node onto a sibling-linked list starting at head, then may relink the first nodes as
 * parent, child and sibling according to three counters. operationCount rises once per push and
 * once per free slot spent. freeSlots is spent only while operationCount is even, and
 * pendingRotations counts the slots spent since the last relink. Both insert overloads repeat the
 * same steps for their own node type.
 */
package unnamed;

import java.util.Map;

/**
 * Links nodes, added one at a time, into a balanced tree.
 */
public final class NodeBalancer {
    public int freeSlots;
    public int pendingRotations;
    public int operationCount;
    /**
     * head is stored as a Map.Entry and cast back to the overload's node type, so a mixed list
     * fails the cast.
     */
    public Map.Entry head;

    public void insert(SlotNode node) {
        node.parent = null;
        node.sibling = null;
        node.child = null;
        node.degree = 1;
        // For example, start with freeSlots 1 and operationCount 0. This step makes operationCount
        // 1, and the push makes it 2. The later check then finds no slots, leaving
        // pendingRotations at 1.
        if (freeSlots > 0 && (operationCount&1) == 0) {
            operationCount++;
            freeSlots--;
            pendingRotations++;
        }
        node.sibling = (SlotNode) head;
        head = node;
        operationCount++;
        if (freeSlots > 0 && (operationCount&1) == 0) {
            operationCount++;
            freeSlots--;
            pendingRotations++;
        }
        // The loop runs one pass for each one-bit above the lowest in the unbroken run of low
        // one-bits of operationCount. So 3 gives one pass, 7 two and 15 three, while any count
        // ending in binary 0 or 01 gives none.
        for (int i = 4; (operationCount & (i - 1)) == (i - 1); i *= 2) {
            // This branch needs head, its sibling and that node's sibling all non-null. The
            // sibling becomes the new head and takes the third node as its child, and its degree
            // becomes the old head's degree plus one.
            if (pendingRotations == 0) {
                SlotNode head = (SlotNode) this.head;
                SlotNode sibling = head.sibling;
                SlotNode next = sibling.sibling;
                sibling.sibling = next.sibling;
                this.head = sibling;
                sibling.child = next;
                sibling.parent = head;
                sibling.degree = head.degree + 1;
                next.sibling = sibling;
                head.sibling = sibling;
            } else if (pendingRotations == 1) {
                SlotNode head = (SlotNode) this.head;
                SlotNode sibling = head.sibling;
                this.head = sibling;
                sibling.parent = head;
                sibling.degree = head.degree + 1;
                head.sibling = sibling;
                pendingRotations = 0;
            } else if (pendingRotations == 2) {
                pendingRotations = 0;
            }
        }
    }

    public void insert(RotationNode node) {
        node.parent = null;
        node.sibling = null;
        node.child = null;
        node.degree = 1;
        if (freeSlots > 0 && (operationCount&1) == 0) {
            operationCount++;
            freeSlots--;
            pendingRotations++;
        }
        node.sibling = (RotationNode) head;
        head = node;
        operationCount++;
        if (freeSlots > 0 && (operationCount&1) == 0) {
            operationCount++;
            freeSlots--;
            pendingRotations++;
        }
        for (int i = 4; (operationCount & (i - 1)) == (i - 1); i *= 2) {
            if (pendingRotations == 0) {
                RotationNode head = (RotationNode) this.head;
                RotationNode sibling = head.sibling;
                RotationNode next = sibling.sibling;
                sibling.sibling = next.sibling;
                this.head = sibling;
                sibling.child = next;
                sibling.parent = head;
                sibling.degree = head.degree + 1;
                next.sibling = sibling;
                head.sibling = sibling;
            } else if (pendingRotations == 1) {
                RotationNode head = (RotationNode) this.head;
                RotationNode sibling = head.sibling;
                this.head = sibling;
                sibling.parent = head;
                sibling.degree = head.degree + 1;
                head.sibling = sibling;
                pendingRotations = 0;
            } else if (pendingRotations == 2) {
                pendingRotations = 0;
            }
        }
    }
}
