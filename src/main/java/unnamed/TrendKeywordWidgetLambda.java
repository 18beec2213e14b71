/*
 * One Function3 class serving two Glance composable bodies for a trend keyword widget, chosen by
 * lambdaId. Id 0 renders a TrendList of search terms; any other id is a Row body that lays out two
 * equal-weight Columns, the first filled by a ComposeLambda9 and the second by a new instance of
 * this class with id 0. Both branches read the third argument as a set of change flags and skip
 * their content when those flags and the composer allow it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.RowScope;

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;

public final class TrendKeywordWidgetLambda implements Function3 {
    public final int lambdaId;
    public final HomeTrendKeywordItem $item;
    public final int $count;
    public final int $endIndex;
    public final boolean $compact;

    /**
     * The last argument selects the branch in invoke; the other values are captured and shared by
     * both branches.
     */
    public TrendKeywordWidgetLambda(HomeTrendKeywordItem homeTrendKeywordItem, int i, int i2, boolean z, int i3) {
        this.lambdaId = i3;
        this.$item = homeTrendKeywordItem;
        this.$count = i;
        this.$endIndex = i2;
        this.$compact = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean $dirty = false;
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                // Skips only when (i & 17) == 16 and the composer is skipping, e.g. i = 16; i =
                // 17, or any value without bit 16, forces the list to be emitted.
                if (!((i & 17) != 16 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-94775153, i, -1, "net.daum.android.cafe.appwidget.trend.TrendWidgetList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrendWidgetCompose.kt:75)");
                    }
                    // Dropping and then taking $count terms selects the second page: with $count 5
                    // and ten terms, items 5 through 9 are shown, and fewer terms give a shorter
                    // or empty list.
                    TrendWidgetComposeKt.TrendList(CollectionsKt.take(CollectionsKt.drop(this.$item.getSearchTerms(), this.$count), this.$count), this.$endIndex, true, this.$compact, composer, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                RowScope $this$Row = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                // When neither bit 2 nor bit 4 of i2 is set, the Row receiver is compared against
                // the previous composition; bit 8 chooses instance comparison, and the result
                // marks it changed (4) or unchanged (2).
                if ((i2 & 6) == 0) {
                    if ((i2 & 8) == 0) {
                        $dirty = composer2.changed($this$Row);
                    } else {
                        $dirty = composer2.changedInstance($this$Row);
                    }
                    i2 |= $dirty ? 4 : 2;
                }
                // Skips only when (i2 & 19) == 18 and the composer is skipping; e.g. i2 = 16 with
                // an unchanged Row becomes 18 and is skipped.
                if (!((i2 & 19) != 18 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2016665502, i2, -1, "net.daum.android.cafe.appwidget.trend.TrendWidgetList.<anonymous>.<anonymous>.<anonymous> (TrendWidgetCompose.kt:68)");
                    }
                    RowScope $this$Row$iv = $this$Row;
                    // Both columns share the row's width equally through defaultWeight; the first
                    // column's content comes from ComposeLambda9, given count, endIndex, the
                    // argument 2 and the item.
                    ColumnKt.Column_K4GKKTE($this$Row$iv.defaultWeight(GlanceModifier.Companion), 0, 0, ComposableLambdaKt.rememberComposableLambda(-1230529832, true, new ComposeLambda9(this.$count, this.$endIndex, 2, this.$item), composer2, 54), composer2, 3072, 6);
                    // Re-enters this class with lambdaId 0, so the second column renders the
                    // TrendList branch with the same item, count, endIndex and compact values.
                    ColumnKt.Column_K4GKKTE($this$Row$iv.defaultWeight(GlanceModifier.Companion), 0, 0, ComposableLambdaKt.rememberComposableLambda(-94775153, true, new TrendKeywordWidgetLambda(this.$item, this.$count, this.$endIndex, this.$compact, 0), composer2, 54), composer2, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
