package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolling of the notice and my-cafe lists back to their first row.
 */
object ScrollUtils {
    /** Rows above which the list jumps close to the top before the smooth scroll. */
    private const val JUMP_POSITION = 10

    /**
     * Scrolls the list to its first row; from far down it first jumps to JUMP_POSITION, so the
     * smooth scroll takes no longer than from a short list.
     */
    @JvmStatic
    fun jumpScroll(recyclerView: RecyclerView) {
        val firstVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        if (firstVisible > JUMP_POSITION) {
            recyclerView.scrollToPosition(JUMP_POSITION)
        }
        recyclerView.smoothScrollToPosition(0)
    }
}
