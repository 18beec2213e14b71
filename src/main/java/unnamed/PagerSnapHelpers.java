/*
 * Chooses the offset a Compose pager snaps to when a fling ends. getMainAxisDifference reads the
 * pager state's pending difference along its orientation, and isSnapDirectionReversed turns either
 * the fling velocity or that difference into a direction, adjusted for reverse layout.
 * calculateFinalSnappingBound then corrects that direction for right-to-left layouts. It combines
 * it with the fractional page offset and the snapping-item decision derived from velocity, and
 * returns either the previous or the next page offset, or 0.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

public abstract class PagerSnapHelpers {
	/**
	 * Builds the snap layout provider from the pager state and fling parameters, passing the
	 * Function3 through unchanged.
	 */
	public static final SnapLayoutInfoProvider SnapLayoutInfoProvider(
			PagerState pagerState, final PagerSnapFlingParams pagerSnapLayoutInfoProvider,
			Function3 density
	) {
		return new PagerSnapLayoutInfoProvider(pagerState, pagerSnapLayoutInfoProvider, density);
	}

	/**
	 * The difference is packed as two float bit patterns in one long, x in the high 32 bits and y
	 * in the low 32 bits, so a horizontal pager takes the high half and a vertical pager the low
	 * half.
	 */
	public static final float getMainAxisDifference(PagerState pagerState) {
		Orientation orientation = pagerState.getLayoutInfo().getOrientation();
		float difference;
		if (orientation == Orientation.Horizontal) {
			difference = Float.intBitsToFloat((int) ((int) (pagerState.getUpDownDifference_F1C5BW0$foundation() >> 32)));
		} else {
			difference = Float.intBitsToFloat((int) ((int) (pagerState.getUpDownDifference_F1C5BW0$foundation() & 4294967295L)));
		}

		return difference;
	}

	public static final boolean isSnapDirectionReversed(PagerState pagerState, float velocity) {
		boolean isLayoutReversed = pagerState.getLayoutInfo().getReverseLayout();
		// Outside a gesture the velocity decides, negated so that velocity -500 gives 500 > 0 and
		// counts as a previous-page scroll; during a gesture the pending main-axis difference
		// decides.
		boolean isPreviousScroll = (pagerState.isNotGestureAction$foundation() ? -velocity : getMainAxisDifference(pagerState)) > 0.0F;
		// True when scroll direction and reverse layout agree: a previous scroll in a reversed
		// layout, or a forward scroll in a normal one.
		return isPreviousScroll && isLayoutReversed || !isPreviousScroll && !isLayoutReversed;
	}

	public static final float calculateFinalSnappingBound(
			PagerState pagerState,
			LayoutDirection layoutDirection,
			float positionThreshold,
			float velocity,
			float previousPageOffset,
			float nextPageOffset
	) {
		float currentPositionOffset;
		boolean snapForward;

		boolean isSnappingForward = isSnapDirectionReversed(pagerState, velocity);

		Orientation orientation = pagerState.getLayoutInfo().getOrientation();
		// A horizontal pager in a right-to-left layout runs its pages opposite to screen order, so
		// the direction is flipped.
		if (orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
			if (isSnappingForward) {
				snapForward = false;
			} else {
				snapForward = true;
			}
		} else {
			snapForward = isSnappingForward;
		}

		PagerLayoutInfo currentPage = pagerState.getLayoutInfo();
		int currentPositionPercentage = currentPage.getPageSize();
		// A page size of 0 would divide by zero, so the offset falls back to 0.
		if (currentPositionPercentage == 0) {
			currentPositionOffset = 0.0F;
		} else {
			currentPositionOffset = getMainAxisDifference(pagerState) / currentPositionPercentage;
		}

		// Keeps only the fraction of a page: 2.3 pages gives 0.3, and -1.7 gives -0.7 because the
		// int cast truncates toward zero.
		float currentPositionPercentageOffset = currentPositionOffset - (int) currentPositionOffset;
		int snapIndicator = SnapFlingHelpers.calculateFinalSnappingItem(pagerState.getDensity$foundation(), velocity);
		FinalSnappingItemCompanion snappingItems = FinalSnappingItem.Companion;

		float targetBound;
		if (FinalSnappingItem.equals_impl0(snapIndicator, snappingItems.getClosestItem_bbeMdSM())) {
			boolean direction;
			// Past positionThreshold the pager snaps against snapForward. Otherwise a move of at
			// least the state's threshold fraction keeps snapForward, and a smaller move takes the
			// nearer neighbour: with offset 0.3, both thresholds 0.5, previous -120 and next 280,
			// the previous bound wins.
			if (Math.abs(currentPositionPercentageOffset) > positionThreshold) {
				direction = !snapForward;
			} else {
				direction = Math.abs(currentPositionOffset) >= Math.abs(pagerState.getPositionThresholdFraction$foundation()) ? snapForward : Math.abs(previousPageOffset) < Math.abs(nextPageOffset);
			}

			if (direction) {
				targetBound = previousPageOffset;
			} else {
				targetBound = nextPageOffset;
			}
		} else if (FinalSnappingItem.equals_impl0(snapIndicator, snappingItems.getNextItem_bbeMdSM())) {
			targetBound = nextPageOffset;
		} else if (FinalSnappingItem.equals_impl0(snapIndicator, snappingItems.getPreviousItem_bbeMdSM())) {
			targetBound = previousPageOffset;
		} else {
			// Any other snapping-item value leaves the bound at 0.
			targetBound = 0.0F;
		}

		return targetBound;
	}

}
