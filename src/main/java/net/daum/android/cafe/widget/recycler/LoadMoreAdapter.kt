/*
 * Adapter for a single load-more footer row. setLoadMore inserts or removes the row, and
 * showLoadMoreRetryBtn rebinds it with the retry flag; each notifies only when its flag actually
 * changes.
 */
package net.daum.android.cafe.widget.recycler

import android.view.ViewGroup
import unnamed.LoadMoreHolders.LoadMoreViewHolder

class LoadMoreAdapter(
    private val retryEnabled: Boolean = false,
    private val loadMore: () -> Unit
) : SingleItemRecyclerAdapter<LoadMoreViewHolder>() {

    init {
        setHasStableIds(true)
    }

    private var loadMoreShown = false
    private var retryShown = false

    override fun onBindViewHolder(holder: LoadMoreViewHolder, position: Int) {
        holder.bind(retryShown)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreViewHolder {
        return LoadMoreViewHolder.create(parent, retryEnabled) {
            // The flag is cleared without a notify, so the row still shows its old state until it
            // is next rebound, which then passes false.
            retryShown = false
            loadMore()
        }
    }

    override fun getItemCount(): Int = if (loadMoreShown) 1 else 0

    fun setLoadMore(shown: Boolean) {
        if (loadMoreShown != shown) {
            loadMoreShown = shown
            if (loadMoreShown) {
                notifySingleItemInserted()
            } else {
                notifySingleItemRemoved()
            }
        }
    }

    fun showLoadMoreRetryBtn(shown: Boolean) {
        if (retryShown != shown) {
            retryShown = shown
            notifySingleItemChanged()
        }
    }
}
