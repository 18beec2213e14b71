/*
 * Compose pager helpers. One composes the prefetch-window pages that fall outside the visible
 * range, inside a trace section that finally always closes. The other remembers a
 * PagerMeasureBlock across recompositions. It builds a new PagerMeasureBlock only when a checked
 * input changed or nothing is remembered yet, so stable inputs keep getting the same policy
 * instance.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import android.os.Trace;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;

import java.util.List;
import androidx.compose.foundation.pager.PageSize;

public abstract class PagerComposeUtils {
    // Composes the pages of the prefetch window that lie before the first and after the last visible page.
    public static final void _access$keepAroundItems(PageComposeScope scope, PrefetchWindow window, List visiblePages) {
        Trace.beginSection("compose:pager:cache_window:keepAroundItems");
        try {
            // The visible list must be non-empty because its first and last indexes mark the range
            // to leave out.
            if (window.hasValidBounds() && !visiblePages.isEmpty()) {
                int firstIndex = ((IndexedPage) ListUtils.first(visiblePages)).getIndex();
                int lastIndex = ((IndexedPage) ListUtils.last(visiblePages)).getIndex();
                // For example, with window 2..9 and visible pages 4..6, this loop composes 2 and
                // 3, and the loop below composes 7, 8 and 9. If the window starts at or after the
                // first visible index, this loop does nothing.
                for (int i = window.getPrefetchWindowStartLine$foundation(); i < firstIndex; i++) {
                    scope.compose(i);
                }
                lastIndex++;
                int endLine = window.getPrefetchWindowEndLine$foundation();
                // Pages from one past the last visible page up to endLine inclusive are composed.
                // If the last visible page is already at or beyond endLine, nothing more is
                // composed.
                if (lastIndex <= endLine) {
                    while (true) {
                        scope.compose(lastIndex);
                        if (lastIndex == endLine) {
                            // Returning here still runs the finally block, so the trace section is
                            // always ended.
                            return;
                        }
                        lastIndex++;
                    }
                }
            }
        } finally {
            Trace.endSection();
        }
    }

    public static final LayoutMeasurePolicy rememberPagerMeasurePolicy_8u0NR3k(ValueProvider function0, PagerState pagerState,
            ContentPadding paddingValues, boolean flag, Orientation orientation, int outOfBoundsPageCount, float v, PageSize pageSizeCalculator,
            HorizontalArrangement horizontal, Alignment2 alignment2, PositionProvider positionProvider, CoroutineScopeHandle coroutineScope, ValueProvider function01,
            Composer composer, int changed1, int changed2) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1294131537, changed1, changed2, "androidx.compose.foundation.pager.rememberPagerMeasurePolicy (PagerMeasurePolicy.kt:61)");
        }
        // Each input has a bit group in changed1 or changed2. Take pagerState's mask 0x70 as an
        // example. A group of 0x00 gives 0x30 = 48 > 32, so the composer is asked. A group of 0x20
        // gives 16, but its low pair equals 32, so it counts as changed without asking. Groups of
        // 0x10 and 0x30 give 32 and 0, so both count as unchanged. The non-short-circuit | makes
        // the same changed() calls run on every pass.
        boolean z = ((changed1 & 0x70 ^ 0x30) > 32 && composer.changed(pagerState) || (changed1 & 0x30) == 32)
                | ((changed1 & 0x380 ^ 0x180) > 256 && composer.changed(paddingValues) || (changed1 & 0x180) == 256)
                | ((changed1 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(flag) || (changed1 & 0xc00) == 2048)
                | ((0xe000 & changed1 ^ 0x6000) > 16384 && composer.changed(orientation.ordinal()) || (changed1 & 0x6000) == 16384)
                | ((0xe000000 & changed1 ^ 0x6000000) > 67108864 && composer.changed(horizontal) || (0x6000000 & changed1) == 67108864)
                | ((0x70000000 & changed1 ^ 0x30000000) > 536870912 && composer.changed(alignment2) || (0x30000000 & changed1) == 536870912)
                | ((0x380000 & changed1 ^ 0x180000) > 1048576 && composer.changed(v) || (0x180000 & changed1) == 1048576)
                | ((0x1c00000 & changed1 ^ 0xc00000) > 8388608 && composer.changed(pageSizeCalculator) || (0xc00000 & changed1) == 8388608)
                | ((changed2 & 0xe ^ 6) > 4 && composer.changed(positionProvider) || (changed2 & 6) == 4);
        // coroutineScope has no stability bits here, so the composer is always asked about it. Any
        // single true check makes invalid true.
        boolean invalid = ((changed2 & 0x380 ^ 0x180) > 256 && composer.changed(function01) || (changed2 & 0x180) == 256) | z
                | ((0x70000 & changed1 ^ 0x30000) > 131072 && composer.changed(outOfBoundsPageCount) || (changed1 & 0x30000) == 131072)
                | composer.changed(coroutineScope);
        Object objectValue = composer.rememberedValue();
        // Composer.Companion.getEmpty marks a call site with nothing remembered yet, as on first
        // composition. Otherwise, the stored policy is reused unless invalid is true.
        if(invalid || objectValue == Composer.Companion.getEmpty()) {
            PagerMeasureBlock measurePolicy = new PagerMeasureBlock(pagerState, orientation, paddingValues, flag, v, pageSizeCalculator, function0, function01, alignment2, horizontal, outOfBoundsPageCount, positionProvider, coroutineScope);
            composer.updateRememberedValue(measurePolicy);
            objectValue = measurePolicy;
        }
        LayoutMeasurePolicy policy = (LayoutMeasurePolicy)objectValue;
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return policy;
    }
}
