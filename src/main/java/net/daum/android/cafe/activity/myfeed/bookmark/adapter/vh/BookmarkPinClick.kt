package net.daum.android.cafe.activity.myfeed.bookmark.adapter.vh

class BookmarkPinClick(private val holder: BookmarkItemViewHolder) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        // The swipe menu is closed before the pin action is reported.
        holder.binding.itemMyBookmarkSwipeLayout.close()
        holder.listener.onClickBtnPin(holder.bindingAdapterPosition)
    }
}
