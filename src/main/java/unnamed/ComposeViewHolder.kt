/*
 * RecyclerView holder that renders an ad composable. Content is set once in init and reads a
 * Compose state, so bind only replaces that state and triggers recomposition.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

class ComposeViewHolder(view: ComposeView, private val onAdEvent: (CafeAdState, () -> TraceEventBuilder, Int) -> Unit) : RecyclerView.ViewHolder(view) {
    private val packet: MutableState<CafeAdState?> = mutableStateOf(null)
    init {
        view.setContent {
            // Nothing is drawn until the first bind.
            packet.value?.let {
                CafeAdContent(it, onAdEvent)
            }
        }
    }

    fun bind(value: CafeAdState) {
        packet.value = value
    }

    companion object {
        fun create(parent: ViewGroup, onAdEvent: (CafeAdState, () -> TraceEventBuilder, Int) -> Unit) = ComposeViewHolder(ComposeView(parent.context), onAdEvent)
    }
}
