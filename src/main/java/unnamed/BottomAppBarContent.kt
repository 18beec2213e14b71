/*
 * Lays out a bottom app bar's content as one row. The row fills the width, is padded by window
 * insets, has a fixed height and content padding, and centers its children vertically. When
 * invoked, it either emits the row's layout node and runs the caller's content inside it, or skips
 * the group when the change flags allow it.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier

class BottomAppBarContent(
    val windowInsets: Insets4,
    val height: Dp,
    val contentPadding: PaddingValues,
    val rowArrangement: Arrangement2,
    val content: (RowScopeInstance, Composer, Int) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal to 2 signal no change from the caller; together with
        // bit 0, the composer decides whether to run the body or skip to the group end.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1054101083,
                    changed,
                    -1,
                    "androidx.compose.material3.BottomAppBarLayout.<anonymous> (AppBar.kt:1380)"
                )
            }
            // Insets padding comes before height, so the fixed height applies inside the insets,
            // and content padding is applied within that height.
            val modifier = Modifier.fillMaxWidth()
                .windowInsetsPadding(windowInsets)
                .height(height)
                .padding(contentPadding)
            val centerVertically = AlignmentStrategy.CenterVertically
            val measurePolicy = rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
            val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Companion
            val constructor = nodeFactory.constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // Emits the row's layout node.
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            val setCompositeKeyHash =
                setMeasurePolicyAndLocals(nodeFactory, updater, measurePolicy, updater, localMap)
            // The composite key hash is written only for a new node or when the stored value
            // differs.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(setCompositeKeyHash, compositeKeyHash, updater, compositeKeyHash)
            }
            Updater.set_impl(updater, materializedModifier, nodeFactory.setModifier)
            // Content runs before endNode, so its children are attached under this row.
            content(RowScopeInstance, composer, 6)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
