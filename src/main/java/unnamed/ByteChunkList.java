/*
 * Joins two byte sequences into one immutable tree node. Each ranged operation splits its offset
 * and length at leftLength and forwards the pieces to the left child, the right child, or both,
 * with right-child offsets shifted down by leftLength. Hashing and UTF-8 checking pass an
 * intermediate value from the left piece into the right piece, so the result matches one pass over
 * flat bytes. Depth, together with the Fibonacci table, decides balance, and the lazily cached
 * hash gives equals a quick mismatch test.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ByteChunkList extends ByteSequence {
    /**
     * Entry d is the minimum total length for a node of depth d to count as balanced: 1, 2, 3, 5,
     * 8, and so on.
     */
    public static final int[] fibonacciLengths;
    public final int depth;
    /**
     * Zero means not yet computed, and hashCode never stores zero.
     */
    public int hash = 0;
    public final ByteSequence left;
    public final int leftLength;
    public final ByteSequence right;
    public final int totalLength;

    // Minimum lengths per depth following the Fibonacci sequence, ending with Integer.MAX_VALUE.
    static {
        ArrayList arrayList = new ArrayList();
        int i6 = 1;
        int i7 = 1;
        // The loop ends when the sum overflows int and turns negative, so the last real entry is
        // the largest Fibonacci value that fits, followed by MAX_VALUE.
        while (i6 > 0) {
            arrayList.add(Integer.valueOf(i6));
            int i8 = i6 + i7;
            i7 = i6;
            i6 = i8;
        }
        arrayList.add(Integer.MAX_VALUE);
        int[] iArr = new int[arrayList.size()];
        fibonacciLengths = iArr;
        for (int i9 = 0; i9 < iArr.length; i9++) {
            fibonacciLengths[i9] = ((Integer) arrayList.get(i9)).intValue();
        }
    }

    public ByteChunkList(ByteSequence byteSequence, ByteSequence byteSequence2) {
        this.left = byteSequence;
        this.right = byteSequence2;
        int size = byteSequence.size();
        this.leftLength = size;
        this.totalLength = byteSequence2.size() + size;
        // Each concatenation adds one level above the deeper child.
        this.depth = Math.max(byteSequence.getDepth(), byteSequence2.getDepth()) + 1;
    }

    @Override
    public final void copyTo(byte[] bArr, int i6, int i7, int i8) {
        int i9 = i6 + i8;
        ByteSequence byteSequence = this.left;
        int i10 = this.leftLength;
        if (i9 <= i10) {
            byteSequence.copyTo(bArr, i6, i7, i8);
            return;
        }
        ByteSequence byteSequence2 = this.right;
        if (i6 >= i10) {
            byteSequence2.copyTo(bArr, i6 - i10, i7, i8);
            return;
        }
        int i11 = i10 - i6;
        byteSequence.copyTo(bArr, i6, i7, i11);
        byteSequence2.copyTo(bArr, 0, i7 + i11, i8 - i11);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final boolean isBalanced() {
        // For example, depth 3 needs at least 5 bytes, because the table starts 1, 2, 3, 5.
        int i6 = fibonacciLengths[this.depth];
        return this.totalLength >= i6;
    }

    @Override
    public final int partialHash(int i6, int i7, int i8) {
        int i9 = i7 + i8;
        ByteSequence byteSequence = this.left;
        int i10 = this.leftLength;
        if (i9 <= i10) {
            return byteSequence.partialHash(i6, i7, i8);
        }
        ByteSequence byteSequence2 = this.right;
        if (i7 >= i10) {
            return byteSequence2.partialHash(i6, i7 - i10, i8);
        }
        int i11 = i10 - i7;
        return byteSequence2.partialHash(byteSequence.partialHash(i6, i7, i11), 0, i8 - i11);
    }

    @Override
    public ByteIterator2 iterator() {
        return new NestedByteIterator(this);
    }

    @Override
    public CodedInputStream newCodedInput() {
        return CodedInputStream.newInstance(new ByteSequenceInputStream(this));
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public final int getCachedHash() {
        return this.hash;
    }

    @Override
    public boolean isValidUtf8() {
        // The state left after scanning the left child is handed to the right child, and a final
        // state of 0 is taken as valid UTF-8 for the whole run.
        int iPartialIsValidUtf8 = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        ByteSequence byteSequence = this.right;
        return byteSequence.partialIsValidUtf8(iPartialIsValidUtf8, 0, byteSequence.size()) == 0;
    }

    @Override
    public final int partialIsValidUtf8(int i6, int i7, int i8) {
        int i9 = i7 + i8;
        ByteSequence byteSequence = this.left;
        int i10 = this.leftLength;
        if (i9 <= i10) {
            return byteSequence.partialIsValidUtf8(i6, i7, i8);
        }
        ByteSequence byteSequence2 = this.right;
        if (i7 >= i10) {
            return byteSequence2.partialIsValidUtf8(i6, i7 - i10, i8);
        }
        int i11 = i10 - i7;
        return byteSequence2.partialIsValidUtf8(byteSequence.partialIsValidUtf8(i6, i7, i11), 0, i8 - i11);
    }

    @Override
    public boolean equals(Object obj) {
        ByteSegment next;
        ByteSegment next2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        ByteSequence byteSequence = (ByteSequence) obj;
        int iSize = byteSequence.size();
        int i6 = this.totalLength;
        if (i6 != iSize) {
            return false;
        }
        if (i6 == 0) {
            return true;
        }
        // A differing cached hash proves inequality only when both sides have computed theirs,
        // because zero means unset.
        int i7 = this.hash;
        if (i7 != 0) {
            int cachedHash = byteSequence.getCachedHash();
            if (cachedHash != 0 && i7 != cachedHash) {
                return false;
            }
        }
        // Walks the segments of both sequences in step, with i8 and i9 as offsets into each
        // current segment. At least one offset is zero at every comparison, so rangeEquals is
        // called on the segment that sits at its start.
        Iterator it = new ByteChunkIterable(this);
        ByteSegment next3 = (ByteSegment) it.next();
        Iterator it2 = new ByteChunkIterable(byteSequence);
        ByteSegment next4 = (ByteSegment) it2.next();
        int size = next3.size();
        int i8 = 0;
        int size2 = next4.size();
        int i9 = 0;
        int i10 = 0;
        while (true) {
            int i11 = size - i8;
            int i12 = size2 - i9;
            int iMin = Math.min(i11, i12);
            if (i8 == 0) {
                if (!next3.rangeEquals(next4, i9, iMin)) {
                    return false;
                }
            } else if (!next4.rangeEquals(next3, i8, iMin)) {
                return false;
            }
            i10 += iMin;
            // Counting past the common length means the segment sizes disagree with size(), which
            // is logged and treated as unequal.
            if (i10 >= i6) {
                if (i10 == i6) {
                    return true;
                }
                ErrorLogger2.logUnexpectedState();
                return false;
            }
            // A fully consumed segment is replaced by the next one with its offset reset to zero;
            // the other side keeps its segment and advances its offset by iMin.
            if (iMin == i11) {
                next2 = (ByteSegment) it.next();
                i8 = 0;
            } else {
                i8 += iMin;
                next2 = next3;
            }
            if (iMin == i12) {
                next = (ByteSegment) it2.next();
                i9 = 0;
            } else {
                i9 += iMin;
                next = next4;
            }
            next3 = next2;
            next4 = next;
            size = next3.size();
            size2 = next4.size();
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream, int i6, int i7) {
        int i8 = i6 + i7;
        ByteSequence byteSequence = this.left;
        int i9 = this.leftLength;
        if (i8 <= i9) {
            byteSequence.writeTo(outputStream, i6, i7);
            return;
        }
        ByteSequence byteSequence2 = this.right;
        if (i6 >= i9) {
            byteSequence2.writeTo(outputStream, i6 - i9, i7);
        } else {
            int i10 = i9 - i6;
            byteSequence.writeTo(outputStream, i6, i10);
            byteSequence2.writeTo(outputStream, 0, i7 - i10);
        }
    }

    @Override
    public int hashCode() {
        int i6 = this.hash;
        if (i6 == 0) {
            int i7 = this.totalLength;
            // Seeds the hash with the total length, and a result of 0 becomes 1 so the field can
            // keep 0 as the unset marker.
            i6 = partialHash(i7, 0, i7);
            if (i6 == 0) {
                i6 = 1;
            }
            this.hash = i6;
        }
        return i6;
    }

    @Override
    public String toString(String str) throws UnsupportedEncodingException {
        return new String(toByteArray(), str);
    }
}
