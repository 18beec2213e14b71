/*
 * Defines modifiers that enlarge a node's semantics area by 10 dp per side along one axis. Each
 * chains a layout step, a descendant-merging semantics node and padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val horizontalSemanticsBoundsPadding: Dp = 10.dp

internal val verticalSemanticsBoundsPadding: Dp = 10.dp

/**
 * Padding placed after the semantics node puts the extra 10 dp inside that node's area.
 */
internal val increaseHorizontalSemanticsBounds: Modifier =
    Modifier.layout(ComposableLambdaSwitch(0)).semantics(true, DispatchFunction2(1))
        .padding(horizontal = horizontalSemanticsBoundsPadding)

internal val increaseVerticalSemanticsBounds: Modifier =
    Modifier.layout(ComposableLambdaSwitch(1)).semantics(true, DispatchFunction2(2))
        .padding(vertical = verticalSemanticsBoundsPadding)
