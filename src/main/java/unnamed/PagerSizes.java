/*
 * Size helpers for a Compose pager's layout info.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerLayoutInfo;

public abstract class PagerSizes {

    public static final int getMainAxisViewportSize(PagerLayoutInfo $this$mainAxisViewportSize) {
        // The viewport size is a packed long, so a vertical pager reads its low 32 bits and any
        // other orientation its high 32 bits.
        return (int) ($this$mainAxisViewportSize.getOrientation() == Orientation.Vertical ? $this$mainAxisViewportSize.getViewportSize_YbymL2g() & 4294967295L : $this$mainAxisViewportSize.getViewportSize_YbymL2g() >> 32);
    }

    public static final int calculateContentSize(PagerLayoutInfo $this$calculateContentSize, int pageCount) {
        int contentPadding = $this$calculateContentSize.getBeforeContentPadding() + $this$calculateContentSize.getAfterContentPadding();
        // With no pages the content is just the padding before and after.
        if (pageCount == 0) {
            return contentPadding;
        }
        // Computed in long to avoid int overflow; for example, page size 100, 3 pages, spacing 10
        // and padding 20 give 300 + 20 + 20 = 340.
        long contentSizeL = ($this$calculateContentSize.getPageSize() * ((long) pageCount)) + (((long) pageCount - 1L) * $this$calculateContentSize.getPageSpacing()) + ((long) contentPadding);
        // Clamped so the cast below never wraps to a negative value.
        if (contentSizeL > ((long) Integer.MAX_VALUE)) {
            contentSizeL = ((long) Integer.MAX_VALUE);
        }
        return (int) contentSizeL;
    }
}
