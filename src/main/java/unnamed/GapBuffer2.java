package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

/**
 * Batches block moves of array slots from source into destination, merging runs that are
 * contiguous in the source into one pending copy. Destination starts out as the same array as
 * source or a separate one, and move switches it to a private copy of source when writing in place
 * could clobber slots still in use. Callers issue move calls in order and then call done, which
 * flushes the last pending copy, marks every slot from the high-water mark onward as unallocated,
 * and returns the final array.
 */
public final class GapBuffer2 {
    public final Object[] source;
    public Object[] destination;
    /**
     * pendingFrom, pendingStart and pendingEnd describe one queued copy of source[pendingStart,
     * pendingEnd) to destination index pendingFrom, and pendingFrom is -1 when nothing is queued.
     */
    public int pendingFrom;
    public int pendingStart;
    public int pendingEnd;
    /**
     * One past the last destination index written by any committed copy, or -1 before the first
     * commit.
     */
    public int highWaterMark;

    public GapBuffer2(Object[] source, Object[] destination) {
        this.source = source;
        this.destination = destination;
        this.pendingFrom = -1;
        this.pendingStart = -1;
        this.pendingEnd = -1;
        this.highWaterMark = -1;
    }

    /**
     * Performs the queued copy, if any. For example, from=2, start=5 and end=8 copies source[5..8)
     * into destination[2..5) and raises highWaterMark to 5.
     */
    public final void commitPendingMove() {
        int i = this.pendingFrom;
        if (i >= 0) {
            ArraysKt.copyInto(this.source, this.destination, i, this.pendingStart, this.pendingEnd);
            // When copying within the same array, the vacated source range is reset to the
            // unallocated marker after the copy.
            if (this.source == this.destination) {
                ArraysKt.fill(this.source, SlotMarkers.access$getUnallocated$p(), this.pendingStart, this.pendingEnd);
            }
            int i2 = this.pendingFrom;
            int i3 = (this.pendingEnd - this.pendingStart) + i2;
            this.pendingFrom = -1;
            this.pendingEnd = -1;
            if (i3 > this.highWaterMark) {
                this.highWaterMark = i3;
            }
        }
    }

    /**
     * Must be called last: it flushes the pending copy before clearing the tail, or that copy
     * would be lost.
     */
    public final Object[] done() {
        commitPendingMove();
        int i = this.highWaterMark;
        // Only the slots at highWaterMark and beyond are cleared. A value of -1 (no copy
        // committed) or one at or past the array length leaves the array untouched.
        if (i >= 0 && i < this.destination.length) {
            int length = this.destination.length;
            if (length == i + 1) {
                this.destination[i] = SlotMarkers.access$getUnallocated$p();
            } else {
                ArraysKt.fill(this.destination, SlotMarkers.access$getUnallocated$p(), i, length);
            }
        }
        return this.destination;
    }

    public final Object[] getDestination() {
        return this.destination;
    }

    public final Object[] getSource() {
        return this.source;
    }

    /**
     * Queues a move of source[start, end) to destination index from, merging it into the pending
     * copy when the run continues it.
     */
    public final void move(int from, int start, int end) {
        copyCheck:
        {
            if (this.source == this.destination) {
                // When the array is shared and the slots already sit at their target, nothing is
                // queued and any pending copy stays as it is.
                if (start == from) {
                    return;
                }
                // Scans destination indexes from up to limit. For example, from=1, start=4 and
                // end=6 gives limit 4, so it checks indexes 1, 2 and 3.
                int limit = (end - start) + from + from;
                if (limit < this.destination.length) {
                    for (int index = from; ; index++) {
                        if (index >= limit) {
                            // the target range is still unallocated, so the shared array can be reused
                            break copyCheck;
                        }
                        if (this.destination[index] != SlotMarkers.access$getUnallocated$p()) {
                            break;
                        }
                    }
                }
                Object[] sourceArray = this.source;
                int sourceLength = sourceArray.length;
                // A slot that is not unallocated, or a limit that reaches the array length, makes
                // destination a separate copy of source, so later copies no longer touch source.
                this.destination = Arrays.copyOf(sourceArray, sourceLength);
            }
        }
        int currentEnd = this.pendingEnd;
        // A run starting exactly where the pending one ends only extends pendingEnd. For example,
        // pending (0,2,4) plus move(2,4,7) becomes (0,2,7), and the new from is not consulted.
        if (currentEnd == start) {
            this.pendingEnd = end;
            return;
        }
        // Otherwise the previous run is written out before the new one is recorded, so copies land
        // in call order.
        commitPendingMove();
        this.pendingFrom = from;
        this.pendingStart = start;
        this.pendingEnd = end;
    }

    public final void setDestination(Object[] destination) {
        this.destination = destination;
    }
}
