/*
 * Composable body that places tooltip content inside a single layout node. It builds an
 * animateTooltip modifier from the transition and a top-start box measure policy. It then creates
 * or reuses the node and stores the measure policy, composition locals, composite key hash and
 * modifier on it. Finally it calls the content with the scope, so that content becomes the node's
 * children, and closes the node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class TooltipBoxContent implements Function22 {
    public final Transition $transition;
    public final Function3 $content;
    public final TooltipContentScope $scope;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public TooltipBoxContent(final Transition $transition, final Function3 tooltipContent, final TooltipContentScope $scope) {
        this.$transition = $transition;
        this.$content = tooltipContent;
        this.$scope = $scope;
    }

    public final void invoke(Composer $composer, final int $changed) {
        // Low bits equal to 2 mean the parameters are unchanged and no run is forced, so the group
        // is skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-527401546, $changed, -1, "androidx.compose.material3.TooltipBox.<anonymous> (Tooltip.kt:321)");
            }
            Modifier tooltipModifier = TooltipKt.animateTooltip(Modifier.Companion, this.$transition);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Companion.getTopStart(), false);
            // Read before the node starts, so the hash reflects this call's position; it is stored
            // on the node below.
            final int hashOfGroups2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            final CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            final Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier($composer, tooltipModifier);
            ComposeUiNode.Companion uiApplier2 = UiNodeFactory.Companion;
            final Function0 factory2 = uiApplier2.getConstructor();
            // Fails when no applier is attached, because a node cannot be emitted without one.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A first composition creates the node with the factory; later compositions reuse the
            // existing node.
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            final Composer composerConstructor_impl3 = Updater.constructor_impl($composer);
            final Function22 setCompositeKeyHash = ComposeHelpers.setNodeValues(uiApplier2, composerConstructor_impl3, maybeCachedBoxMeasurePolicy, composerConstructor_impl3, compositionLocalMap3);
            // Stores the hash only on insert or when it differs from the remembered one, so
            // unchanged recompositions skip the update.
            if (composerConstructor_impl3.getInserting() || !Intrinsics.areEqual(composerConstructor_impl3.rememberedValue(), Integer.valueOf(hashOfGroups2))) {
                ComposeHelpers.rememberAndApply(setCompositeKeyHash, hashOfGroups2, composerConstructor_impl3, hashOfGroups2);
            }
            final Integer modifierResult = ComposeHelpers.setModifier(uiApplier2, composerConstructor_impl3, modifierMaterialize2, 6);
            // Runs between the node's start and endNode, so whatever the content emits becomes
            // children of this node. The value returned by setModifier is passed as the changed
            // argument.
            this.$content.invoke(this.$scope, $composer, modifierResult);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
