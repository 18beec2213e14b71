/*
 * Holds the arguments of one pager composable call and replays that call when invoked with a
 * Composer, returning Unit. The constructor used sets variant: 0 for CafeHorizontalPager, 1 for
 * CafeInfiniteLoopHorizontalPager and 2 for CafeInfiniteLoopVerticalPager. Three shared Object
 * fields hold arguments whose type depends on the variant, so invoke casts them back in each
 * branch. A field holding the wrong type for its variant fails there with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;

public final class CafeHorizontalPagerLambda implements Function2 {
    /**
     * Selects the branch in invoke. Only the constructors set it, to 0, 1 or 2.
     */
    public final int variant;
    public final Modifier modifier;
    public final PagerState pagerState;
    public final PagerPadding padding;
    public final PagerPageSize pageSize;
    public final float spacing;
    public final int pageCount;
    // Vertical alignment for the horizontal pagers, page list for the vertical one
    public final Object alignmentOrPages;
    public final boolean enabled;
    // Key function, page list or horizontal alignment depending on the variant
    public final Object keyPagesOrAlignment;
    /**
     * A PagerScopeContent for variant 0, and a Function3 for variants 1 and 2.
     */
    public final Object content;
    /**
     * The Compose changed bits of the original call. Every replay sends them again with bit 0 set.
     */
    public final int changed;
    /**
     * The default-argument bitmask of the original call, passed through unchanged.
     */
    public final int defaults;

    /**
     * Variant 0 stores the vertical alignment in alignmentOrPages and the key function in
     * keyPagesOrAlignment.
     */
    public CafeHorizontalPagerLambda(Modifier modifier, PagerState pagerState, PagerPadding padding, PagerPageSize pageSize, float spacing, int pageCount, VerticalAlignment verticalAlignment, boolean enabled, PageKeyFunction key, PagerScopeContent content, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.padding = padding;
        this.pageSize = pageSize;
        this.spacing = spacing;
        this.pageCount = pageCount;
        this.alignmentOrPages = verticalAlignment;
        this.enabled = enabled;
        this.keyPagesOrAlignment = key;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1 puts the pages into keyPagesOrAlignment and the vertical alignment into
     * alignmentOrPages.
     */
    public CafeHorizontalPagerLambda(Modifier modifier, List pages, PagerState pagerState, PagerPageSize pageSize, PagerPadding padding, float spacing, int pageCount, boolean enabled, VerticalAlignment verticalAlignment, Function3 content, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.keyPagesOrAlignment = pages;
        this.pagerState = pagerState;
        this.pageSize = pageSize;
        this.padding = padding;
        this.spacing = spacing;
        this.pageCount = pageCount;
        this.enabled = enabled;
        this.alignmentOrPages = verticalAlignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    VerticalAlignment verticalAlignment = (VerticalAlignment) this.alignmentOrPages;
                    PageKeyFunction key = (PageKeyFunction) this.keyPagesOrAlignment;
                    PagerScopeContent pageContent = (PagerScopeContent) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Bit 0 is ORed into the captured flags before updateChangedFlags adjusts them
                    // for the replayed call.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The arguments follow the composable's own parameter order, with composer,
                    // flags and defaults last.
                    CafeHorizontalPagerKt.CafeHorizontalPager_Fsagccs(modifier, pagerState, padding, pageSize, spacing,
                            pageCount, verticalAlignment, enabled, key, pageContent, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 reads the pages from keyPagesOrAlignment, the reverse of variant
                    // 2's layout.
                    List pages = (List) this.keyPagesOrAlignment;
                    VerticalAlignment verticalAlignment = (VerticalAlignment) this.alignmentOrPages;
                    Function3 pageContent = (Function3) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CafeHorizontalPagerKt.CafeInfiniteLoopHorizontalPager_zadm560(modifier, pages, pagerState, pageSize,
                            padding, spacing, pageCount, enabled, verticalAlignment, pageContent, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            // Reached for variant 2, the only other value any constructor sets.
            default:
                {
                    // Variant 2 keeps the page list in alignmentOrPages and the horizontal
                    // alignment in keyPagesOrAlignment.
                    List pages = (List) this.alignmentOrPages;
                    Alignment2 horizontalAlignment = (Alignment2) this.keyPagesOrAlignment;
                    Function3 pageContent = (Function3) this.content;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CafeVerticalPagerKt.CafeInfiniteLoopVerticalPager_zadm560(modifier, pages, pagerState, pageSize,
                            padding, spacing, pageCount, horizontalAlignment, enabled, pageContent, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The argument order matches variant 1, except that the horizontal alignment comes before
     * enabled.
     */
    public CafeHorizontalPagerLambda(Modifier modifier, List pages, PagerState pagerState, PagerPageSize pageSize, PagerPadding padding, float spacing, int pageCount, Alignment2 horizontalAlignment, boolean enabled, Function3 content, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.alignmentOrPages = pages;
        this.pagerState = pagerState;
        this.pageSize = pageSize;
        this.padding = padding;
        this.spacing = spacing;
        this.pageCount = pageCount;
        this.keyPagesOrAlignment = horizontalAlignment;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
