package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.DragScope

/**
 * State that receives drag deltas as [Offset] values and runs suspending drag blocks.
 */
public interface ScrollLogic {

    /**
     * Dispatches a raw drag [delta].
     */
    public fun dispatchRawDelta(delta: Offset)

    /**
     * Runs provided [block] in a [DragScope] receiver with the given [dragPriority].
     */
    public suspend fun drag(
        dragPriority: MutatePriority = MutatePriority.Default,
        block: suspend DragScope.() -> Unit
    )
}
