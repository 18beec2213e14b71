package net.daum.android.cafe.activity.myfeed.bookmark.adapter.vh

import com.daimajia.swipe.SwipeLayout
import unnamed.BookmarkViewHolder

class BookmarkItemClick(private val holder: BookmarkViewHolder) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    /**
     * Only Status.Close counts as closed, so a half-swiped (Middle) layout is also just closed.
     */
    fun onClick() {
        // An open swipe menu is closed first instead of opening the item.
        if (holder.binding.itemMyBookmarkSwipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            holder.listener.onClickItem(holder.bindingAdapterPosition)
        } else {
            holder.binding.itemMyBookmarkSwipeLayout.close()
        }
    }
}
