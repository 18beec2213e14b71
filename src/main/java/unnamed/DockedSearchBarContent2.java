/*
 * Composes the body of a docked search bar as one column node. The column holds the caller's
 * content lambda first, then a results section whose visibility is animated by the expanded flag.
 * The results lambda is built from colors and resultsContent. The two-argument invoke lets this
 * object be called as a generic function of a Composer and boxed change flags. It unboxes the
 * flags and forwards them to the typed invoke, which emits the node or skips it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;

public final class DockedSearchBarContent2 implements Function22 {
    public final Function22 content;
    public final boolean expanded;
    public final SearchBarColors colors;
    public final Function3 resultsContent;

    /**
     * Generic entry point: unboxes the change flags, runs the composable body and returns Unit, as
     * a two-argument function must.
     */
    @Override // unnamed.Function22
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public DockedSearchBarContent2(Function22 function22, boolean z, SearchBarColors searchBarColors, Function3 triArgFunction) {
        this.content = function22;
        this.expanded = z;
        this.colors = searchBarColors;
        this.resultsContent = triArgFunction;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2, the caller reports that nothing changed, so
        // the composer may skip. The else path then jumps to the group end instead of re-emitting
        // the column.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start is reached only while tracing is active, and it is paired with the
            // traceEventEnd check after endNode, so the two must stay together.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(401953073, changed, -1,
                        "androidx.compose.material3.DockedSearchBar.<anonymous> (SearchBar.kt:666)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Stacks children from the top and aligns them to the start edge, so the content row
            // sits above the results.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Node creation needs an applier, so a missing one is reported before any node is
            // started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by the endNode further down. A new node is created
            // only while inserting; on recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Function22 setCompositeKeyHash = ComposeNodeHelpers.applyMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap);
            // The composite key hash is written only when the node is new or the remembered hash
            // differs. This avoids rewriting it on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeNodeHelpers.updateCompositeKeyHash(setCompositeKeyHash, currentCompositeKeyHash, updater, currentCompositeKeyHash);
            }
            Updater.set_impl(updater, modifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Integer zero = 0;
            // The content lambda receives 0 as its change flags and is emitted before the animated
            // results, so it stays first in the column.
            this.content.invoke(composer, zero);
            EnterTransition enterTransition = SearchBarKt.DockedEnterTransition;
            ExitTransition exitTransition = SearchBarKt.DockedExitTransition;
            // Remembering the lambda keeps one instance across recompositions while capturing the
            // current colors and resultsContent.
            ComposableLambda resultsLambda = ComposableLambdaKt.rememberComposableLambda(-1224554113, true, new DockedSearchBarExpandedContent(this.colors, this.resultsContent), composer, 54);
            // Runs in the column's scope, so showing or hiding results with the docked transitions
            // only changes the column's lower part.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, this.expanded, null, enterTransition, exitTransition, null, resultsLambda, composer, 1600518, 18);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipped path: nothing inside the group is re-emitted, and the previous composition is
        // kept.
        composer.skipToGroupEnd();
    }
}
