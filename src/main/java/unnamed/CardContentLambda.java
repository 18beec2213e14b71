/*
 * Composable content lambda that emits one layout node laid out as a column with top arrangement
 * and start alignment, then runs the wrapped content inside it with a column scope. It starts a
 * reusable node, creates it on first composition or reuses it later, and updates the measure
 * policy, local map, composite key hash and modifier. It ends the node after the content runs, so
 * the start and end calls must stay paired.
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
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;

public final class CardContentLambda implements Function22 {
    
    public final Function3 content;

    public CardContentLambda(Function3 triArgFunction) {
        this.content = triArgFunction;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 the composer may skip; in that case only
        // skipToGroupEnd runs and no node is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1347531112, changed, -1, "androidx.compose.material3.Card.<anonymous> (Card.kt:159)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicyColumnObj = ColumnKt.columnMeasurePolicy(PlacementHelper.INSTANCE.getTop(), AlignmentStrategy.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
            Function0 constructor = aVar.getConstructor();
            // A missing applier is reported before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means first composition, so a new node is built from the constructor;
            // otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = ComposerUpdater.constructor_impl(composer);
            Function22 setCompositeKeyHash = ComposeHelpers.setNodeValues(aVar, composerConstructor_impl, measurePolicyColumnObj, composerConstructor_impl, currentCompositionLocalMap);
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash costs no node update.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.rememberAndApply(setCompositeKeyHash, currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash);
            }
            ComposerUpdater.set_impl(composerConstructor_impl, modifierMaterializeModifier, aVar.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Integer contentChanged = 6;
            // The content receives the shared column scope and the constant 6 as its changed
            // value, not this call's changed.
            this.content.invoke(columnScope, composer, contentChanged);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                // traceEventEnd pairs with traceEventStart above and is guarded by the same
                // isTraceInProgress check.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
