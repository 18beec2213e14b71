/*
 * Feeds a RecyclerView of post search results through HolderAdapter, keeping rows in one untyped
 * list that may start with an advertisement followed by posts. setData replaces the list for a new
 * search and addData appends a page; both end in a full refresh. The count adds a footer slot past
 * the list while posts exist and hasMore is set, and that slot maps to a load-more holder whose
 * dispatch asks dataSource for the next page. View types are ItemType ordinals, turned back into
 * holders in createHolder.
 */
package net.daum.android.cafe.activity.search.result.post.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.search.result.post.SearchPostItem
import net.daum.android.cafe.view.advertisement.AdvertisementResult
import net.daum.android.cafe.widget.recycler.HolderAdapter
import unnamed.LoadMoreHolders
import unnamed.PagingListener

class SearchPostResultAdapter(
    private val dataSource: PagingListener,
    private val articleClickListener: (SearchPostItem.CafeArticle) -> Unit,
    private val commentClickListener: (SearchPostItem.CafeArticle) -> Unit,
) : HolderAdapter<Any>() {
    /**
     * Holds AdvertisementResult and SearchPostItem values side by side, hence the type Any.
     */
    private val items = mutableListOf<Any>()
    /**
     * Passed to the footer holder on its next bind.
     */
    var isMoreItemRetryMode = false
    var hasMore: Boolean = false

    fun addData(itemList: List<SearchPostItem>) {
        // An empty page sets hasMore to false and drops the footer; for example, if the third page
        // returns no posts, no further load is asked for.
        hasMore = itemList.isNotEmpty()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    /**
     * Throws for the footer position, which lies past the list.
     */
    fun getItem(position: Int): Any {
        return items[position]
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setData(
        advertisement: AdvertisementResult,
        posts: List<SearchPostItem>,
        searchQuery: String,
    ) {
        Log.d("SEARCH_DEBUG_Adapter", "--- setData START ---")
        clear()
        // Set true even when posts is empty; the footer still needs at least one post in the list
        // to appear.
        hasMore = true

        // The ad goes in only alongside posts, always at position 0, so it never stands alone.
        if (advertisement is AdvertisementResult.Success && posts.isNotEmpty()) {
            Log.d("SEARCH_DEBUG_Adapter", "Adding advertisement to data list.")
            items.add(advertisement)
        }

        items.addAll(posts)

        // Used only for the debug log below.
        val finalTypes = items.map { it::class.java.simpleName }.joinToString()
        Log.d(
            "SEARCH_DEBUG_Adapter",
            "Final data types in adapter: [${finalTypes}]"
        )
        Log.d("SEARCH_DEBUG_Adapter", "data size after setData: " + items.size)

        notifyDataSetChanged()
        Log.d("SEARCH_DEBUG_Adapter", "--- setData END ---")
    }

    override fun getItemCount(): Int {
        var count = 0
        // An empty list gives zero rows, footer included.
        if (items.isNotEmpty()) {
            count = items.size
            // one extra slot for the load-more footer while posts may continue
            if (items.any { it is SearchPostItem } && hasMore) {
                // For example, an ad plus 10 posts with hasMore gives 12 rows.
                count++
            }
        }
        Log.d("SEARCH_DEBUG_Adapter", "getItemCount: $count")
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items.isEmpty() -> ItemType.Loading.ordinal
            // Any item in the list that is not an ad or a CafeArticle is drawn as a loading row.
            position < items.size -> when (getItem(position)) {
                is AdvertisementResult -> ItemType.Advertisement.ordinal
                is SearchPostItem.CafeArticle -> ItemType.CafeArticle.ordinal
                else -> ItemType.Loading.ordinal
            }

            else -> ItemType.MoreLoading.ordinal
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): Any {
        // Indexing by ordinal is only valid for values produced by getItemViewType from this same
        // enum.
        return when (ItemType.values()[viewType]) {
            ItemType.Advertisement -> PostViewHolder.AdvertisementViewHolder.create(parent)
            ItemType.CafeArticle -> PostViewHolder.CafeArticleViewHolder.create(parent)
            // Binding this footer scrolls to the bottom and triggers loadNextPage on dataSource.
            ItemType.MoreLoading -> LoadMoreHolders.LoadMoreViewHolder.create(
                parent = parent,
                scrollToBottom = true,
                dispatch = { dataSource.loadNextPage() }
            )
            ItemType.Loading -> PostViewHolder.LoadingViewHolder.create(parent)
        }
    }

    override fun bindHolder(holder: Any, position: Int) {
        // Every branch of createHolder returns a RecyclerView.ViewHolder, so this cast holds.
        val viewHolder = holder as RecyclerView.ViewHolder
        when (viewHolder) {
            is PostViewHolder.AdvertisementViewHolder -> (getItem(position) as? AdvertisementResult)?.let {
                viewHolder.bind(it)
            }
            is PostViewHolder.CafeArticleViewHolder -> (getItem(position) as? SearchPostItem.CafeArticle)?.let {
                viewHolder.bind(it, articleClickListener, commentClickListener)
            }
            is LoadMoreHolders.LoadMoreViewHolder -> viewHolder.bind(isMoreItemRetryMode)
        }
    }

    override fun getView(parent: ViewGroup, viewType: Int, viewHolder: Any): View {
        // HolderAdapter asks for the row view; it is the view the holder was built around.
        return (viewHolder as RecyclerView.ViewHolder).itemView
    }

    /**
     * The declaration order fixes the integer view types used by the adapter.
     */
    enum class ItemType {
        Advertisement,
        CafeArticle,
        Loading,
        MoreLoading
    }
}
