package net.daum.android.cafe.activity.myhome.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Allows pull-to-refresh only while the first row is fully visible, so scrolling up mid-list does
 * not start a reload (as the board and friend lists do).
 */
class MyCafeScrollListener(
    private val view: MyCafeView,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        view.binding.myCafeLayoutRefreshList.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
    }
}
