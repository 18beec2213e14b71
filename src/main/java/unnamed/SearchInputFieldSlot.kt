/*
 * Emits a single box-layout node aligned top-start and shifted horizontally by -SearchBarKt.h dp,
 * then composes content inside it. All of this is skipped when the composer says nothing changed.
 * The node steps keep the order the runtime requires: start a reusable node, create or reuse it,
 * set its measure policy, locals, key hash and modifier, compose the children, then end the node.
 * Trace events bracket the work only while tracing is on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.SearchBarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

class SearchInputFieldSlot(
    private val content: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The low two bits of changed are checked against 2. Together with the composer's own
        // state, this decides whether the body runs or the group is skipped.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    55642171,
                    changed,
                    -1,
                    "androidx.compose.material3.SearchBarDefaults.InputField.<anonymous>.<anonymous> (SearchBar.kt:1396)"
                )
            }

            // Box layout node, written out as the inlined Layout steps.
            val modifier = Modifier.offset(x = Dp(-SearchBarKt.h))
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // A missing applier fails through invalidApplier before any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is created. Otherwise the node already at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            // The children are composed before endNode, so they attach under this box.
            content(composer, 0)
            composer.endNode()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the output from the last composition.
            composer.skipToGroupEnd()
        }
    }
}
