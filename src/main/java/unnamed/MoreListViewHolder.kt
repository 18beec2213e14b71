package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * A popular list row drawn by a fixed composable (the loading placeholder or the footer); the
 * content is set once and is given the row's modifier.
 */
class MoreListViewHolder(view: ComposeView, content: @Composable (Modifier) -> Unit) : RecyclerView.ViewHolder(view) {
    init {
        view.setContent {
            CafeTheme {
                content(Modifier)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, content: @Composable (Modifier) -> Unit): MoreListViewHolder =
            MoreListViewHolder(ComposeView(parent.context), content)
    }
}
