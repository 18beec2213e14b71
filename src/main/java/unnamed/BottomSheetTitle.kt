/*
 * Builds one full-width row padded by contentPadding (HomeTitlePadding by default) and puts the
 * content in an inner row of weight 1. The slots keep their own widths and the content takes the
 * rest; with no slots the content spans the whole padded width.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A title row: the optional leading slot, the content taking the remaining width, then the optional
 * trailing slot, all centred vertically.
 */
@Composable
fun BottomSheetTitle(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = HomeTitlePadding,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.invoke()
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
        // Runs in the outer row's scope, so trailing can use RowScope modifiers there, while
        // leading gets no scope; a null slot adds nothing.
        trailing?.invoke(this)
    }
}
