/*
 * Binds each item by replacing the ComposeView's content with the subclass's ComposeView
 * composable for that item and position. It then asks the first child view to lay out again.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

abstract class ComposeViewHolder2(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    fun bind(item: Any?, position: Int = 0) {
        composeView.setContent {
            ComposeView(item, position)
        }
        // request a new layout of the composed child
        composeView.getChildAt(0)?.requestLayout()
    }

    @Composable
    abstract fun ComposeView(
        item: Any?,
        position: Int,
    )

}
