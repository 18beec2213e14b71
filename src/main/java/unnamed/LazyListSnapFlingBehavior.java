/*
 * Works out snapping distances for a lazy list fling from the current layout info of
 * lazyListState. calculateApproachOffset shortens the decay distance by the average size of the
 * visible items. calculateSnapOffset scans the visible items for the nearest snap distance on each
 * side of zero. It then passes both bounds, along with a value derived from density and
 * initialOffset, to calculateFinalOffset to choose the result.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListMeasureResult;

public final class LazyListSnapFlingBehavior implements SnapOffsetCalculator {
    public final LazyListState lazyListState;
    public final PositionProvider snapLayoutInfoProvider;

    public LazyListSnapFlingBehavior(LazyListState lazyListState, PositionProvider snapLayoutInfoProvider) {
        this.lazyListState = lazyListState;
        this.snapLayoutInfoProvider = snapLayoutInfoProvider;
    }

    @Override
    public float calculateApproachOffset(float initialVelocity, float decayOffset) {
        float abs = Math.abs(decayOffset);
        int averageVisibleItemsSize$foundation_release = getAverageVisibleItemsSize$foundation_release(this.lazyListState.getLayoutInfo());
        // The sign is kept and the size shrinks by one average item, floored at zero. With
        // decayOffset -500 and average 120 this gives -380, and with decayOffset 80 it gives 0.
        return Math.signum(decayOffset) * RangesKt.coerceAtLeast(abs - averageVisibleItemsSize$foundation_release, 0.0f);
    }

    private final int getAverageVisibleItemsSize$foundation_release(LazyListMeasureResult lazyListLayoutInfo) {
        // With no visible items the average is 0, so the approach equals the full decay and no
        // division by zero occurs.
        if (!lazyListLayoutInfo.getVisibleItemsInfo().isEmpty()) {
            int size = lazyListLayoutInfo.getVisibleItemsInfo().size();
            int i = 0;
            for (ListItemInfo item : lazyListLayoutInfo.getVisibleItemsInfo()) {
                i += item.getSize();
            }
            // Integer division truncates, so sizes 100 and 101 average to 201/2 = 100.
            return i / size;
        }
        return 0;
    }

    @Override
    public float calculateSnapOffset(float initialOffset) {
        LazyListState lazyListState = this.lazyListState;
        List<ListItemInfo> visibleItemsInfo = lazyListState.getLayoutInfo().getVisibleItemsInfo();
        // If no item qualifies, both bounds stay infinite when they reach the final helper.
        float upperBound = Float.POSITIVE_INFINITY;
        float lowerBound = Float.NEGATIVE_INFINITY;
        int size = visibleItemsInfo.size();
        for (int i = 0; i < size; i++) {
            ListItemInfo item = visibleItemsInfo.get(i);
            MeasuredListItem nonScrollable = item instanceof MeasuredListItem ? (MeasuredListItem) item : null;
            // Items flagged as non-scrollable are left out, while items that are not
            // MeasuredListItem are always considered.
            if (nonScrollable == null || !nonScrollable.getNonScrollableItem()) {
                int singleAxisViewportSize = SnapLayoutSupport.getSingleAxisViewportSize(lazyListState.getLayoutInfo());
                int beforeContentPadding = lazyListState.getLayoutInfo().getBeforeContentPadding();
                int afterContentPadding = lazyListState.getLayoutInfo().getAfterContentPadding();
                int size2 = item.getSize();
                int offset = item.getOffset();
                int index = item.getIndex();
                float calculateDistanceToDesiredSnapPosition = SnapPositionSupport.calculateDistanceToDesiredSnapPosition(singleAxisViewportSize, beforeContentPadding, afterContentPadding, size2, offset, index, this.snapLayoutInfoProvider, lazyListState.getLayoutInfo().getTotalItemsCount());
                // lowerBound keeps the largest non-positive distance and upperBound the smallest
                // non-negative one, and a distance of exactly 0 sets both. Distances -30, -5, 12
                // and 40 give lower -5 and upper 12.
                if (calculateDistanceToDesiredSnapPosition <= 0.0f && calculateDistanceToDesiredSnapPosition > lowerBound) {
                    lowerBound = calculateDistanceToDesiredSnapPosition;
                }
                if (calculateDistanceToDesiredSnapPosition >= 0.0f && calculateDistanceToDesiredSnapPosition < upperBound) {
                    upperBound = calculateDistanceToDesiredSnapPosition;
                }
            }
        }
        return androidx.compose.foundation.gestures.snapping.b.calculateFinalOffset_Fhqu1e0(SnapLayoutSupport.calculateFinalSnappingItem(lazyListState.getDensity$foundation(), initialOffset), lowerBound, upperBound);
    }
}
