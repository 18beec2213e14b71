/*
 * A Compose content lambda for the expanded docked search bar. It emits a column whose height lies
 * between a minimum and two thirds of the window height, draws a divider in the colors' divider
 * color, and then runs the caller's content in that column's scope. The three-argument invoke is a
 * bridge that unboxes the arguments for the typed overload.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposablesKt;

/**
 * DockedSearchBarContent3 - DockedSearchBar content lambda
 */
public final class DockedSearchBarContent3 implements Function3 {
    public final SearchBarColors colors;
    public final Function3 content;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument arrives boxed and is unboxed to the int flags value.
        invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public DockedSearchBarContent3(SearchBarColors colors, Function3 content) {
        this.colors = colors;
        this.content = content;
    }

    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        // Tracing starts only when a trace is in progress, and it is paired with traceEventEnd at
        // the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1224554113,
                    i, -1, "androidx.compose.material3.DockedSearchBar.<anonymous>.<anonymous>.<anonymous> (SearchBar.kt:674)");
        }
        // The maximum height is two thirds of the window container height; for example, a 900 dp
        // window gives 600 dp.
        float f = Dp.constructor_impl(
                WindowContainerSize.getWindowContainerHeight(composer, 0) * 0.6666667f);
        // The docked minimum height is clamped so it never exceeds the maximum. For example, a 240
        // dp minimum with a 200 dp maximum becomes 200 dp, which keeps heightIn's bounds ordered.
        float floatValue = RangeCoercion.coerceAtMost(Dp.box_impl(SearchBarKt.getDockedExpandedTableMinHeight()),
                Dp.box_impl(f)).unbox_impl();
        Modifier sizedModifier = SizeModifiers.heightIn_VpY3zN4(
                Modifier.Companion, floatValue, f);

        // The column stacks its children from the top and aligns them to the start edge.
        MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(PlacementHelper.INSTANCE.getTop(),
                AlignmentStrategy.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        // A missing applier is reported through invalidApplier before any node work starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Must be paired with endNode below; the content runs between the two calls, so its nodes
        // become children of this column.
        composer.startReusableNode();
        // A new node is created on first insertion, and the existing node is reused on
        // recomposition.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer composerUpdater = ComposerUpdater.constructor_impl(composer);
        Function22 call =
                ComposeHelpers.setNodeValues(node, composerUpdater, measurePolicyColumn, composerUpdater, localMap);
        // The composite key hash is written only on insertion or when it changed, so unchanged
        // recompositions skip this step.
        if (composerUpdater.getInserting() ||
                !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeHelpers.rememberAndApply(call, compositeKeyHash, composerUpdater, compositeKeyHash);
        }
        ComposerUpdater.set_impl(composerUpdater, materializeModifier, node.getSetModifier());

        ColumnScopeImpl columnScopeInstance = ColumnScopeImpl.INSTANCE;
        // The divider is emitted before the content, so it sits at the top of the column.
        DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f,
                this.colors.getDividerColor_0d7_KjU(), composer, 0, 3);
        Integer switchingKey1 = 6;
        // The content receives the column scope, the composer and a fixed flags value.
        content.invoke(columnScopeInstance, composer, switchingKey1);

        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
