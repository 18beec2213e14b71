/*
 * Closes the row's swipe menu first, then reports a delete tap to the holder's listener with the
 * row's current adapter position.
 */
package net.daum.android.cafe.activity.myfeed.bookmark.adapter.vh

import unnamed.BookmarkViewHolder

class BookmarkDeleteClick(private val holder: BookmarkViewHolder) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        holder.binding.itemMyBookmarkSwipeLayout.close()
        holder.listener.onClickBtnDelete(holder.bindingAdapterPosition)
    }
}
