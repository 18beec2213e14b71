package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.tokens.ListTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Leading icon slot of a dropdown menu item, at least as wide as a list item's leading icon.
 */
class MenuItemLeadingIconSlot(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // A single size sets only the minimum width, and only when the parent imposes no minimum.
        // Smaller icons sit at the top start.
        Box(
            modifier = Modifier.defaultMinSize(ListTokens.ListItemLeadingIconSize),
            contentAlignment = Alignment.TopStart,
            content = { content() }
        )
    }
}
