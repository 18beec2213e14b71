/*
 * Base RecyclerView holder that draws each item with Compose, wrapping the subclass's ComposeView
 * content in CafeTheme.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

abstract class CafeComposeViewHolder<T>(
    val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Each call replaces any earlier content; position is 0 when the caller omits it.
     */
    fun bind(item: T, position: Int = 0) {
        composeView.setContent {
            CafeTheme {
                ComposeView(item, position)
            }
        }
        // Re-measure the composed content after rebinding
        composeView.getChildAt(0)?.requestLayout()
    }

    @Composable
    abstract fun ComposeView(item: T, position: Int)
}
