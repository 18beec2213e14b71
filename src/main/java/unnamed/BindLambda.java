/*
 * Compose content for a view holder's bind step, in two forms chosen by kind. Kind 0 is the outer
 * body: it remembers a composable lambda that is a new BindLambda of kind 1 with the same holder,
 * data and position, and passes it as the content of ThemeComposables.CafeTheme. Kind 1 runs
 * inside that theme and calls the holder's ComposeView with the captured data and position. Both
 * forms skip when the composer has nothing to redo, and both wrap their work in trace events while
 * tracing is on.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import net.daum.android.cafe.v5.presentation.theme.CafeTheme;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BindLambda implements Function2 {
    public final int $position;
    public final Object $viewDataType;
    /**
     * 0 selects the body that wraps the theme; any other value selects the inner body that draws
     * the item.
     */
    public final int kind;
    public final ComposeViewHolder2 this$0;

    public BindLambda(ComposeViewHolder2 composeViewHolder2, Object obj, int i, int i2) {
        this.kind = i2;
        this.this$0 = composeViewHolder2;
        this.$viewDataType = obj;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.$position;
        Object obj3 = this.$viewDataType;
        ComposeViewHolder2 composeViewHolder2 = this.this$0;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // Work runs unless the low two flag bits equal 2 and the composer is currently skipping;
        // in that case skipToGroupEnd keeps the earlier output.
        boolean zShouldExecute = ((iIntValue & 3) != 2 || !composer.getSkipping());
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (zShouldExecute) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-667037846, iIntValue, -1, "net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder.bind.<anonymous> (CafeComposeViewHolder.kt:13)");
                    }
                    // rememberComposableLambda keeps one lambda instance for this call site across
                    // recompositions, and the new kind-1 BindLambda supplies its current body.
                    ThemeComposables.CafeTheme(false, false, ComposableLambdaKt.rememberComposableLambda(1743621259, true, new BindLambda(composeViewHolder2, obj3, i2, 1), composer, 54), composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (zShouldExecute) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1743621259, iIntValue, -1, "net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder.bind.<anonymous>.<anonymous> (CafeComposeViewHolder.kt:14)");
                    }
                    // Flags 0 pass no change information on to ComposeView.
                    composeViewHolder2.ComposeView(obj3, i2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
