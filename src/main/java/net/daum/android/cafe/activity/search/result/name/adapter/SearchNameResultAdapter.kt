/*
 * Feeds cafe name search results to a RecyclerView. It holds the items, the current query and the
 * selection listener, and adds a load-more footer after the last item while more pages may exist.
 * setData replaces the list for a new search and assumes more pages follow. addData appends a page
 * and drops the footer once a page comes back empty. The footer's action calls loadNextPage on the
 * paging listener passed to the constructor.
 */
package net.daum.android.cafe.activity.search.result.name.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.search.result.name.SearchNameItem
import net.daum.android.cafe.widget.recycler.HolderAdapter
import unnamed.LoadMoreHolders
import unnamed.PagingListener
import unnamed.SelectCafeListener

class SearchNameResultAdapter(private val itemFactory: PagingListener) : HolderAdapter<RecyclerView.ViewHolder>() {

    private var selectCafeListener: SelectCafeListener? = null
    private var hasMore : Boolean = false

    private var searchQuery: String? = null

    var isMoreItemRetryMode: Boolean = false

    private var items: MutableList<SearchNameItem> = mutableListOf()

    override fun createHolder(group: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (Type.getType(type)) {
            Type.Cafe -> SearchNameViewHolder.CafeViewHolder.Companion.create(group)
            Type.Loading -> SearchNameViewHolder.LoadingViewHolder.Companion.create(group)
            Type.MoreLoading -> LoadMoreHolders.LoadMoreViewHolder.create(group, true, { itemFactory.loadNextPage() })
        }
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (holder) {
            is SearchNameViewHolder.CafeViewHolder -> {
                when (val item = getItem(pos)) {
                    is SearchNameItem.CafeName -> holder.bind(item, searchQuery ?: "", selectCafeListener)
                }
            }
            is LoadMoreHolders.LoadMoreViewHolder -> {
                holder.bind(isMoreItemRetryMode)
            }
        }
    }

    override fun getView(parent: ViewGroup, position: Int, holder: RecyclerView.ViewHolder): View {
        return holder.itemView
    }

    /**
     * Every position past the items is the footer: with 10 items and hasMore set, position 10 is
     * MoreLoading.
     */
    override fun getItemViewType(pos: Int): Int {
        return when {
            pos < items.size -> Type.Cafe.ordinal
            else -> Type.MoreLoading.ordinal
        }
    }

    fun setData(data: List<SearchNameItem>, query: String?, listener: SelectCafeListener) {
        clear()
        searchQuery = query
        hasMore = true
        items.addAll(data)
        selectCafeListener = listener
        notifyDataSetChanged()
    }

    fun setHasMore(hasMore: Boolean) {
        // Does not notify the adapter, so the footer appears or disappears only on the next
        // refresh.
        this.hasMore = hasMore
    }

    fun getItem(position: Int): SearchNameItem {
        return items[position]
    }

    fun clear() {
        items = mutableListOf()
    }

    override fun getItemCount(): Int {
        // No footer is shown for an empty list, even when hasMore is true.
        return if (items.size > 0 && hasMore) items.size + 1 else items.size
    }

    enum class Type {
        Cafe,
        Loading,
        MoreLoading;

        companion object {
            fun getType(int: Int): Type {
                for (value in values()) {
                    if (value.ordinal == int) {
                        return value
                    }
                }
                // An ordinal with no matching constant maps to Loading.
                return Loading
            }
        }
    }

    fun addData(newItems: List<SearchNameItem>) {
        // An empty page marks the end of the results and removes the footer on this refresh.
        hasMore = newItems.isNotEmpty()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
