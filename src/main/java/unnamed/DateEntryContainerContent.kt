/*
 * Places content in a Box with weight 1 inside the given row, aligned top-start, so it shares the
 * row's width equally with the other weight-1 children.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

class DateEntryContainerContent(
    val scope: RowScope,
    val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            with(scope) {
                Modifier.weight(1f)
            },
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
