/*
 * Adapts one Compose content lambda to a two-argument composable function whose body is chosen by
 * switchId on every call. Ids 0 and 1 hand the content to CafeBottomTabBarKt.BottomTabBarContent,
 * 2 and 3 invoke it with the flow-column or flow-row scope singleton, and any other id invokes it
 * with a new GlanceListItemScope. Each body may skip its group and, only while tracing is active,
 * is wrapped in trace start and end events.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    /**
     * Fixed at construction; any value other than 0 to 3, negatives included, takes the default
     * branch.
     */
    public final int switchId;
    public final Function3 content;

    public ComposableSlotLambda(Function3 content, int switchId) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int switchId = this.switchId;
        boolean z = true;
        Function3 content = this.content;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) flags;
        switch (switchId) {
            case 0:
                // Low two bits equal to 2 make z false, so shouldExecute may skip the body; e.g.
                // flags 6 (binary 110) gives 2 and z false, while flags 7 gives 3 and z true. Bit
                // 0 goes in as the second argument.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Start and end are guarded by the same check, so the events stay paired
                        // while tracing is on.
                        ComposerKt.traceEventStart(-1735602696, intValue, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomBar.<anonymous> (CafeBottomTabBar.kt:71)");
                    }
                    // Zero dp padding is passed explicitly; case 1 instead passes null with a
                    // final argument of 1, the Kotlin default-argument mask, so the callee's
                    // default padding applies.
                    CafeBottomTabBarKt.BottomTabBarContent(PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0.0F)), content, composer2, 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1719549557, intValue, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomTabBar.<anonymous> (CafeBottomTabBar.kt:56)");
                    }
                    CafeBottomTabBarKt.BottomTabBarContent(null, content, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1720407857, intValue, -1, "androidx.compose.foundation.layout.FlowColumn.<anonymous>.<anonymous> (FlowLayout.kt:227)");
                    }
                    content.invoke(DefaultFlowColumnScope.INSTANCE, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1192950673, intValue, -1, "androidx.compose.foundation.layout.FlowRow.<anonymous>.<anonymous> (FlowLayout.kt:113)");
                    }
                    content.invoke(DefaultFlowRowScope.INSTANCE, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This branch skips only when the low bits are 2 and the composer reports
                // skipping, without calling shouldExecute, and it gives the content flags 0 rather
                // than 6.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1419565165, intValue, -1, "androidx.glance.appwidget.lazy.applyListScope.<anonymous>.<anonymous>.<anonymous> (LazyList.kt:132)");
                    }
                    content.invoke(new GlanceListItemScope(), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
