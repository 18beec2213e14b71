package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Follows a list's scrolling and tells whether its last row is on screen. */
class LastItemDetector : RecyclerView.OnScrollListener() {
    private var recyclerView: RecyclerView? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.recyclerView = recyclerView
    }

    fun isLastItemVisible(): Boolean {
        val list = recyclerView ?: return false
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return false
        val itemCount = list.adapter?.itemCount ?: 0
        return itemCount > 0 && layoutManager.findLastVisibleItemPosition() == itemCount - 1
    }

    /** Forgets the list (its view is gone). */
    fun clear() {
        recyclerView = null
    }
}
