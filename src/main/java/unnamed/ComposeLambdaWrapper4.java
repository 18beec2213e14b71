/*
 * Adapts a three-argument composable lambda so that one Function3 class can serve several call
 * sites, with the integer kind chosen at construction picking which wrapping body runs. Kinds 0 to
 * 3 and the default case read the changed flags and fold in whether the receiver changed. They
 * then either call the wrapped content with masked flags or tell the composer to skip the group.
 * Kind 4 instead emits a column layout node and runs the content inside it with
 * ColumnScopeInstance. Every branch returns Unit.INSTANCE, and trace events are opened and closed
 * only while a trace is in progress.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposeLambdaWrapper4 implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls to the default branch.
     */
    public final int kind;
    /**
     * The lambda every branch eventually calls, with a receiver, the composer and a changed-flags
     * integer.
     */
    public final Function3 content;

    public ComposeLambdaWrapper4(Function3 triArgFunction, int i) {
        this.kind = i;
        this.content = triArgFunction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Function3 triArgFunction;
        switch (this.kind) {
            case 0:
                LazyItemScope items = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int iIntValue = ((Number) changedArg).intValue();
                triArgFunction = this.content;
                // When bits 1 and 2 are both clear, the receiver's state is unknown, so the
                // composer is asked and 4 (changed) or 2 (unchanged) is OR-ed in; for incoming
                // flags 0 and an unchanged scope this gives 2.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer2.changed(items) ? 4 : 2;
                }
                // Continuing the example, 2 & 19 is 2, not 18, so the content runs; only a value
                // whose masked result is exactly 18, such as 18 or 22, lets the composer decide to
                // skip.
                if (composer2.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1391146126, iIntValue, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumn.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CafeLazyColumn.kt:40)");
                    }
                    // Only the bits under mask 14 are forwarded, so the callee sees the receiver's
                    // state but none of this wrapper's other flag bits.
                    triArgFunction.invoke(items, composer2, Integer.valueOf(iIntValue & 14));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previously composed output in place instead of
                    // re-running the content.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 1 and 2 repeat kind 0 step for step; only the trace key and source location
            // differ.
            case 1:
                LazyItemScope items2 = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int iIntValue2 = ((Number) changedArg).intValue();
                triArgFunction = this.content;
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer3.changed(items2) ? 4 : 2;
                }
                if (composer3.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(94699300, iIntValue2, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumn.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CafeLazyColumn.kt:85)");
                    }
                    triArgFunction.invoke(items2, composer3, Integer.valueOf(iIntValue2 & 14));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope items3 = (LazyItemScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int iIntValue3 = ((Number) changedArg).intValue();
                triArgFunction = this.content;
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer4.changed(items3) ? 4 : 2;
                }
                if (composer4.shouldExecute((iIntValue3 & 19) != 18, iIntValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1180245590, iIntValue3, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CafePagingLazyColumn.kt:96)");
                    }
                    triArgFunction.invoke(items3, composer4, Integer.valueOf(iIntValue3 & 14));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                String text = (String) receiver;
                Composer composer5 = (Composer) composerArg;
                int iIntValue4 = ((Number) changedArg).intValue();
                HorizontalPagerSingletons singletons = HorizontalPagerSingletons.INSTANCE;
                triArgFunction = this.content;
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer5.changed(text) ? 4 : 2;
                }
                if (composer5.shouldExecute((iIntValue4 & 19) != 18, iIntValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(264711356, iIntValue4, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons$CafeHorizontalPagerKt.lambda$1099028859.<anonymous>.<anonymous>.<anonymous> (CafeHorizontalPager.kt:410)");
                    }
                    // Besides the receiver bits, 48 is OR-ed into the flags passed on; with
                    // unchanged text and incoming flags 0 the content gets (2 & 14) | 48 = 50.
                    triArgFunction.invoke(text, composer5, Integer.valueOf((iIntValue4 & 14) | 48));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                final ColumnScope Column = (ColumnScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int iIntValue5 = ((Number) changedArg).intValue();
                triArgFunction = this.content;
                // Kind 4 never checks whether the ColumnScope changed: it masks with 17 and can
                // skip only when the result is 16, as for flags 16, while flags 0 or 17 ask the
                // composer to run.
                if (!composer6.shouldExecute((iIntValue5 & 17) != 16, iIntValue5 & 1)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1687238803, iIntValue5, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.HomeHeaderLayout.<anonymous> (HomeHeaderContent.kt:120)");
                }
                // The column spaces its children 24 dp apart and aligns them to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(24.0f)), Alignment.Companion.getStart(), composer6, 6);
                // The 64-bit composite key hash is folded into an int with Long.hashCode before it
                // is stored on the node.
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer6, 0));
                CompositionLocalMap currentCompositionLocalMap = composer6.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer6, Modifier.Companion);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0 constructor = companion.getConstructor();
                // invalidApplier is reached when the composer has no applier, and node creation
                // below depends on one.
                if (composer6.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer6.startReusableNode();
                // A fresh node is created only while inserting new composition; on recomposition
                // the existing node is reused.
                if (composer6.getInserting()) {
                    composer6.createNode(constructor);
                } else {
                    composer6.useNode();
                }
                // apply measure policy, composition locals, key hash and modifier to the column node
                Composer composerUpdater = Updater.constructor_impl(composer6);
                FieldToStringHelper.setMeasurePolicyAndLocals(companion, composerUpdater, measurePolicy, composerUpdater, currentCompositionLocalMap);
                Updater.set_impl(composerUpdater, modifier, FieldToStringHelper.updateCompositeKeyHash(companion, composerUpdater, compositeKeyHash, composerUpdater));
                // The content runs between node start and endNode, so its children attach to this
                // column; it always receives flags 6.
                triArgFunction.invoke(ColumnScopeInstance.INSTANCE, composer6, 6);
                // endNode pairs with startReusableNode above and runs even when the content emits
                // nothing.
                composer6.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The default branch keeps the receiver as Object and uses bit 3 (value 8) to pick
            // changedInstance, which compares by identity, over changed; otherwise it behaves like
            // kind 0.
            default:
                triArgFunction = this.content;
                Composer composerStartRestartGroup = (Composer) composerArg;
                int iIntValue6 = ((Number) changedArg).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= ((iIntValue6 & 8) == 0 ? composerStartRestartGroup.changed(receiver) : composerStartRestartGroup.changedInstance(receiver)) ? 4 : 2;
                }
                if (composerStartRestartGroup.shouldExecute((iIntValue6 & 19) != 18, iIntValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(668517896, iIntValue6, -1, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:171)");
                    }
                    triArgFunction.invoke(receiver, composerStartRestartGroup, Integer.valueOf(iIntValue6 & 14));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composerStartRestartGroup.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
