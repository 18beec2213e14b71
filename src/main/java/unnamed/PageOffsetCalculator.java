/*
 * Limits a snap-fling target page to within pageOffset pages of a reference page. Two instances
 * are equal when their offsets match.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class PageOffsetCalculator implements PagerSnapFlingParams {
    public static final int $stable = 0;
    public final int pageOffset;

    public PageOffsetCalculator(int i) {
        this.pageOffset = i;
    }

    @Override // unnamed.PagerSnapFlingParams
    public int calculateTargetPage(int i, int i2, float f, int i3, int i4) {
        // Returns i2 clamped to [i - pageOffset, i + pageOffset], with the bounds computed in long
        // and kept at 0 or above. For example, i=5, offset 1 and i2=9 give 6.
        return RangesKt.coerceIn(i2, (int) RangesKt.coerceAtLeast((long) i - this.pageOffset, 0L), (int) RangesKt.coerceAtMost((long) i + this.pageOffset, 2147483647L));
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PageOffsetCalculator) && this.pageOffset == ((PageOffsetCalculator) obj).pageOffset;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.pageOffset);
    }
}
