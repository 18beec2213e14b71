/*
 * Captures every argument of one HomeQuickIconTabRow call so the pager row can be redrawn later
 * with identical inputs. The fields are set once in the constructor and never change. The field
 * order mirrors the parameter order of the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

public final class PagerComposableLambda implements Function2 {
    public final int $$changed;
    public final Function1 $contentKey;
    public final int $pageCount;
    public final List $pageKeys;
    public final Modifier $modifier;
    public final int $beyondBoundsPageCount;
    public final float $pageSpacing;
    public final PagerState $pagerState;
    public final Function3 $pageContent;

    public PagerComposableLambda(Modifier modifier, PagerState pagerState, List pageKeys, int pageCount, float pageSpacing, int beyondBoundsPageCount, Function1 contentKey, Function3 pageContent, int changed) {
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$pageKeys = pageKeys;
        this.$pageCount = pageCount;
        this.$pageSpacing = pageSpacing;
        this.$beyondBoundsPageCount = beyondBoundsPageCount;
        this.$contentKey = contentKey;
        this.$pageContent = pageContent;
        this.$$changed = changed;
    }

    // Recomposition entry: calls the pager composable again with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives as the first Function2 argument and is cast to Composer. The
        // captured change mask has its lowest bit set before it goes through
        // RecomposeScopeImplKt.updateChangedFlags. For example, a captured mask of 4 becomes 5.
        HomeQuickIconsListItemKt.HomeQuickIconTabRow(
            this.$modifier, this.$pagerState, this.$pageKeys, this.$pageCount, this.$pageSpacing, this.$beyondBoundsPageCount, this.$contentKey, this.$pageContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
