/*
 * Compose pager probe: a Function0 whose invoke reads one value from a PagerState, picked by the
 * kind given at construction, so a single class serves several derived states. Kinds 0 to 2 give
 * the fractional position, current page plus offset fraction, as a Float. Kinds 3, 4 and any
 * unknown kind give the page count. Kind 5 picks a page that depends on whether a scroll is
 * running, and kind 6 estimates the page a scroll is heading for and passes it through the state's
 * c before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

public final class PagerPageProbe implements Function0 {
    public final int kind;
    public final PagerState state;

    public PagerPageProbe(PagerState pagerState, int kind) {
        this.kind = kind;
        this.state = pagerState;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;

        PagerState pagerState = this.state;
        switch (kind) {
            case 0:
                // An int plus a float gives a float, so page 2 with offset 0.25 returns 2.25 boxed
                // as a Float.
                return pagerState.getCurrentPage() + pagerState.getCurrentPageOffsetFraction();
            case 1:
                return pagerState.getCurrentPage() + pagerState.getCurrentPageOffsetFraction();
            case 2:
                return pagerState.getCurrentPage() + pagerState.getCurrentPageOffsetFraction();
            case 3:
                return pagerState.getPageCount();
            case 4:
                return pagerState.getPageCount();
            case 5:
                // When idle this is simply the current page; during a scroll the int held in w is
                // returned instead.
                return !pagerState.isScrollInProgress() ? Integer.valueOf(pagerState.getCurrentPage()) : Integer.valueOf(pagerState.w.getIntValue());
            case 6:
                int page;
                // Checks run in order: idle means the current page, a v value other than -1 wins
                // next, then the offset is compared with the threshold.
                if (!pagerState.isScrollInProgress()) {
                    page = pagerState.getCurrentPage();
                } else if (pagerState.v.getIntValue() != -1) {
                    page = pagerState.v.getIntValue();
                } else if (Math.abs(pagerState.getCurrentPageOffsetFraction()) >= Math.abs(pagerState.getPositionThresholdFraction$foundation())) {
                    // Past the threshold the result is e plus one when the last scroll went
                    // forward, otherwise e itself.
                    page = pagerState.getLastScrolledForward() ? pagerState.e + 1 : pagerState.e;
                } else {
                    page = pagerState.getCurrentPage();
                }
                return Integer.valueOf(pagerState.c(page));
            default:
                return pagerState.getPageCount();
        }
    }
}
