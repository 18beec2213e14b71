package net.daum.android.cafe.activity.myfeed.bookmark.adapter.vh

class BookmarkDeleteClick(private val holder: BookmarkItemViewHolder) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        holder.binding.itemMyBookmarkSwipeLayout.close()
        // This can be RecyclerView.NO_POSITION (-1) if the item is no longer bound.
        holder.listener.onClickBtnDelete(holder.bindingAdapterPosition)
    }
}
