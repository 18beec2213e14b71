/*
 * Wraps dropdown menu items in one vertical column: calling the instance lays out the stored
 * content from the top and start, padded vertically, as wide as its widest item and scrollable
 * through the caller's scroll state.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class DropdownMenuContentComposable(
    val modifier: Modifier,
    val scrollState: ScrollState,
    val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        val verticalPadding = DropdownMenuVerticalPadding
        // Order matters: padding comes before verticalScroll, so the padding stays outside the
        // scrolling area, and IntrinsicSize.Max makes the column as wide as its widest item's
        // intrinsic width.
        Column(
            modifier = modifier
                .padding(vertical = verticalPadding)
                .width(IntrinsicSize.Max)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}
