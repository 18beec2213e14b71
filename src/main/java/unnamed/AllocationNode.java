/*
 * A node in a linked chain of buffer allocations, each node covering a fixed 65536-byte window of
 * absolute positions that starts at offset. getNext ends the chain at the first following node
 * that has no data. popNext clears data and detaches the node, and reset requires data to be
 * cleared before it assigns a new window.
 */
package unnamed;

public final class AllocationNode implements AllocationChain {
    public AllocationNode(long offset, int i) {
        reset(offset, 65536);
    }

    @Override
    public final BufferAllocation getData() {
        BufferAllocation allocation = this.data;
        allocation.getClass();
        return allocation;
    }

    @Override
    public final AllocationChain getNext() {
        AllocationNode allocationNode = this.next;
        if (allocationNode == null || allocationNode.data == null) {
            return null;
        }
        return allocationNode;
    }

    public final int getOffsetInBuffer(long position) {
        // Converts an absolute position into an index within this node's window; for example,
        // offset 131072 and position 131100 give 28.
        long relative = position - this.offset;
        int dataOffset = this.data.offset;
        return (int) relative;
    }

    public final void reset(long offset, int i) {
        Checks.checkState(this.data == null);
        this.offset = offset;
        this.limit = offset + 65536;
    }

    public final AllocationNode popNext() {
        this.data = null;
        AllocationNode allocationNode = this.next;
        this.next = null;
        return allocationNode;
    }

    public BufferAllocation data;
    public long limit;
    public AllocationNode next;
    public long offset;
}
