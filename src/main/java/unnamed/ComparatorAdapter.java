/*
 * Wraps a comparator and changes how it is applied according to mode. Mode 0 orders nulls after
 * non-nulls, and mode 1 orders them first. Mode 2 compares the peeked heads of two
 * PeekableIterators. Any other mode passes both values, cast to n10, to et.o.a together with the
 * comparator.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final Comparator comparator;
    public final int mode;

    public ComparatorAdapter(Comparator comparator, int i) {
        this.mode = i;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Two nulls compare equal. For compare(null, "a") mode 0 returns 1, so the null
                // sorts last.
                if (obj == null) {
                    return obj2 == null ? 0 : 1;
                } else if (obj2 == null) {
                    return -1;
                } else {
                    return this.comparator.compare(obj, obj2);
                }
            case 1:
                // Mirror of mode 0: compare(null, "a") returns -1, so the null sorts first.
                if (obj == null) {
                    return obj2 == null ? 0 : -1;
                } else if (obj2 == null) {
                    return 1;
                } else {
                    return this.comparator.compare(obj, obj2);
                }
            case 2:
                PeekableIterator left = (PeekableIterator) obj;
                PeekableIterator right = (PeekableIterator) obj2;
                // Only the current head of each iterator is compared, which lets iterators be
                // ordered by their next element.
                return this.comparator.compare(left.peek(), right.peek());
            default:
                return com.naver.ads.internal.video.et.o.a(this.comparator, (com.naver.ads.internal.video.n10) obj, (com.naver.ads.internal.video.n10) obj2);
        }
    }
}
