/*
 * Composes a tab row layout node that holds two given content slots plus a third slot that
 * receives a shared tab indicator state. The indicator state, the multi-content measure policy
 * built on it and the plain measure policy derived from that are each created on first composition
 * and then reused through remembered slots. The three contents are combined into one
 * virtual-layout content. A reusable layout node is then created or reused, given the measure
 * policy, composition locals, composite key hash and a fill-max-width modifier, and finally filled
 * with that content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.ComposablesKt

class TabRowContent(
    private val firstContent: (Composer, Int) -> Unit,
    private val secondContent: (Composer, Int) -> Unit,
    private val scopedContent: (Any?, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The whole body is skipped via skipToGroupEnd when the low two bits of changed equal 2
        // and the composer permits skipping.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    830280655, changed, -1,
                    "androidx.compose.material3.TabRowImpl.<anonymous> (TabRow.kt:405)"
                )
            }
            val animationSpec = MotionSchemeValues.value(MotionSchemeKeyTokens.DefaultSpatial, composer, 6)
            // Remembered slots are positional, so these three remember blocks must keep their
            // order; reordering them would hand each block another block's value on recomposition.
            var rememberedState = composer.rememberedValue()
            if (rememberedState == Composer.Empty) {
                // The motion spec is read into the state on first composition only; later spec
                // values do not reach the remembered state.
                rememberedState = TabIndicatorState(animationSpec)
                composer.updateRememberedValue(rememberedState)
            }
            val indicatorState = rememberedState as TabIndicatorState
            val modifier = Modifier.fillMaxWidth()
            val scopedLambda = ComposableLambdaKt.rememberComposableLambda(
                -1333331860, true, ScopedContent(scopedContent, indicatorState), composer, 54
            )
            // This order fixes which measurable list each slot becomes for the multi-content
            // policy, with the indicator-aware slot last.
            val contents = listOf(firstContent, secondContent, scopedLambda)
            var rememberedPolicy = composer.rememberedValue()
            if (rememberedPolicy == Composer.Empty) {
                rememberedPolicy = TabRowMeasurePolicy(indicatorState)
                composer.updateRememberedValue(rememberedPolicy)
            }
            val multiContentPolicy = rememberedPolicy as MultiContentMeasurePolicy
            val combinedContent = VirtualLayouts.combineAsVirtualLayouts(contents)
            var rememberedMeasurePolicy = composer.rememberedValue()
            if (rememberedMeasurePolicy == Composer.Empty) {
                rememberedMeasurePolicy = MeasurePolicies.createMeasurePolicy(multiContentPolicy)
                composer.updateRememberedValue(rememberedMeasurePolicy)
            }
            val measurePolicy = rememberedMeasurePolicy as MeasurePolicy
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val uiNode = ComposeUiNode.Companion
            val constructor = uiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is constructed only while inserting; on recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setCompositeKeyHash = NodeUpdates.setMeasurePolicyAndLocals(
                uiNode, composer, measurePolicy, composer, currentCompositionLocalMap
            )
            // The key hash is written on insert, or when the stored value differs from the current
            // hash.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                NodeUpdates.applyCompositeKeyHash(
                    setCompositeKeyHash, currentCompositeKeyHash, composer, currentCompositeKeyHash
                )
            }
            // Sets the modifier, emits the combined content and closes the node; reports whether tracing is on.
            if (Outlines.finishNode(
                    combinedContent, composer, NodeUpdates.setModifier(uiNode, composer, materializedModifier, 0)
                )
            ) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
