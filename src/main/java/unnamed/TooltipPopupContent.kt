/*
 * Composes a top-start aligned box layout node whose semantics come from a block built from the
 * tooltip text, and then composes the caller's content inside it. The two-argument invoke unboxes
 * the Composer and the changed-flags Int, then hands off to the typed invoke. The typed invoke
 * follows the Composer's node protocol in a fixed order: skip check, a remembered semantics block
 * keyed on the text, node creation or reuse, property updates, child content and then endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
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
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

class TooltipPopupContent(
    val tooltipText: String,
    val content: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {

    /**
     * The second argument must be a Number, which holds the changed flags as an Int.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as Composer, (obj2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, i: Int) {
        // If the low two flag bits equal 2, nothing changed and the composer may skip. For
        // example, i = 2 can jump to skipToGroupEnd, while i = 0 always runs the body.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1287705660, i, -1,
                        "androidx.compose.material3.internal.TooltipPopup.<anonymous> (BasicTooltip.kt:186)")
            }
            val str = tooltipText
            val changed = composer.changed(str)
            var rememberedValue = composer.rememberedValue()
            // The semantics block is rebuilt only on first composition, when the slot holds
            // Composer.Empty, or when the tooltip text changed. Otherwise the same instance is
            // reused, so the modifier stays stable.
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = TextSemanticsBlock(str, 2)
                composer.updateRememberedValue(rememberedValue)
            }
            val semanticsModifier = Modifier.semantics(properties = rememberedValue as (SemanticsPropertyReceiver) -> Unit)
            val maybeCachedBoxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(semanticsModifier)
            val constructor = ComposeUiNode.Constructor
            // Nodes created here are ComposeUiNodes, so the composer must have an Applier;
            // otherwise invalidApplier reports the error.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // During insertion a new node is created. On recomposition the existing node at this
            // position is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(maybeCachedBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered one, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            // Content runs between node start and endNode, so the nodes it emits become children
            // of this box. Its changed flags are 0, so it is not told that anything stayed the
            // same.
            this.content(composer, 0)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Skipping keeps the previously emitted node and content unchanged for this group.
        composer.skipToGroupEnd()
    }
}
