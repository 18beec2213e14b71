/*
 * A composable lambda that emits a column-style layout node whose graphics layer is driven by an
 * animatable, with a horizontal divider in the divider color placed above the caller's content.
 * The generic invoke unboxes the composer and change flags. The typed invoke either composes the
 * node or skips to the group end when nothing changed.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.ComposablesKt;

public final class SearchBarDividerContent implements Function2 {
    public final Animatable $animatable;
    public final SearchBarColors $colors;
    public final Function3 $content;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public SearchBarDividerContent(Animatable animatable, SearchBarColors searchBarColors, Function3 function3) {
        this.$animatable = animatable;
        this.$colors = searchBarColors;
        this.$content = function3;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of i carry change state. When (i & 3) equals 2 the inputs are unchanged
        // and the body may be skipped, e.g. i = 2 lets shouldExecute decide from i & 1.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1831594093, i, -1, "androidx.compose.material3.SearchBarImpl.<anonymous> (SearchBar.kt:2135)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Animatable animatable = this.$animatable;
            boolean changed = composer.changedInstance(animatable);
            Object rememberedValue = composer.rememberedValue();
            // The graphics block is recreated only when the animatable instance changes or nothing
            // is remembered yet, so recompositions reuse the same lambda.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AnimatableGraphicsBlock(animatable, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier then = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) rememberedValue);
            // Top vertical arrangement with start horizontal alignment, so children stack downward
            // from the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(PlacementHelper.INSTANCE.getTop(), AlignmentStrategy.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, then);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A node can only be emitted with an applier present; invalidApplier is called when
            // there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the constructor; on recomposition the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposerUpdater.constructor_impl(composer);
            Function2 setnodevalues = ComposeHelpers.setNodeValues(companion, updater, measurePolicy, updater, currentCompositionLocalMap);
            // The composite key hash is stored and applied only on insertion or when it differs
            // from the remembered one, which avoids redundant updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.rememberAndApply(setnodevalues, currentCompositeKeyHash, updater, currentCompositeKeyHash);
            }
            // The materialized modifier, including the graphics layer, is set on the node after
            // the measure policy and locals.
            ComposerUpdater.set_impl(updater, materializeModifier, companion.getSetModifier());
            ColumnScopeImpl columnscopeimpl = ColumnScopeImpl.INSTANCE;
            // The divider is emitted before the content, so it sits at the top of the column.
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, this.$colors.getDividerColor_0d7_KjU(), composer, 0, 3);
            this.$content.invoke(columnscopeimpl, composer, 6);
            // This call must pair with startReusableNode above, or the composer's node structure
            // gets out of step.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps the previously composed divider and content as they were.
        composer.skipToGroupEnd();
    }
}
