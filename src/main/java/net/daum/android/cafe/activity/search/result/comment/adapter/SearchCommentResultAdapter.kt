/*
 * Backs a RecyclerView of comment search results, with one row per SearchCommentItem plus a
 * trailing more row that calls moreLoadListener.loadMore(). setData starts a fresh result set and
 * addData appends a page, and both redraw the whole list with notifyDataSetChanged. getItemCount
 * and getItemViewType read the same items and hasMore state, so the row count and row types agree.
 * With nothing loaded, every row is a loading placeholder; otherwise the comments come first and
 * the extra row sits at index items.size.
 */
package net.daum.android.cafe.activity.search.result.comment.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseRecyclerAdapter
import recycler.LoadMoreController
import listener.MoreLoadListener
import net.daum.android.cafe.activity.search.result.post.SearchCommentItem

class SearchCommentResultAdapter(
    private val moreLoadListener: MoreLoadListener,
    private val onClickComment: (SearchCommentItem) -> Unit,
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to the more row on each bind, and nothing in the adapter changes it, so callers set
     * it and then rebind.
     */
    var isMoreItemRetryMode = false

    /**
     * Adds the trailing more row only when at least one comment is loaded.
     */
    var hasMore = false
    private var items = ArrayList<SearchCommentItem>()

    enum class Type {
        Comment,
        Loading,
        MoreLoading,
        ;

        companion object {
            /**
             * Maps a view type back from its ordinal, and any unknown value falls back to Loading.
             */
            fun getType(int: Int) = values().find {
                it.ordinal == int
            } ?: Loading
        }
    }

    /**
     * Swaps in a new list without notifying; setData notifies after refilling it.
     */
    fun clear() {
        items = ArrayList()
    }

    override fun getItemCount(): Int {
        // While empty, the list is filled with loading placeholders
        return when {
            items.isEmpty() -> 1000
            else -> {
                // For example, 20 comments with hasMore true give 21 rows, and position 20 is the
                // more row.
                items.size + if (items.size > 0 && hasMore) 1 else 0
            }
        }
    }

    fun setData(comments: List<SearchCommentItem>, keyword: String?) {
        clear()
        hasMore = true

        items.addAll(comments)
        notifyDataSetChanged()
    }

    fun addData(comments: List<SearchCommentItem>) {
        // An empty page ends paging, so the more row disappears; any non-empty page keeps it.
        hasMore = comments.isNotEmpty()

        items.addAll(comments)
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]

    /**
     * Must match getItemCount: positions at or past items.size occur only when hasMore added the
     * extra row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.size == 0 -> Type.Loading.ordinal
            position < items.size -> Type.Comment.ordinal
            else -> Type.MoreLoading.ordinal
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (Type.getType(viewType)) {
            Type.Loading -> SearchCommentResultViewHolder.LoadingVH.create(parent)
            Type.Comment -> SearchCommentResultViewHolder.TableCommentVH.createForIntegrated(parent)
            Type.MoreLoading -> LoadMoreController.MoreLoadingVH.create(parent, true, {
                moreLoadListener.loadMore()
            })
        }
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is SearchCommentResultViewHolder.TableCommentVH -> {
            getItem(position)?.let { holder.bind(it, onClickComment) }
            Unit
        }
        is LoadMoreController.MoreLoadingVH -> holder.bind(isMoreItemRetryMode)
        else -> Unit
    }

    override fun getView(parent: ViewGroup, position: Int, holder: RecyclerView.ViewHolder): View {
        return holder.itemView
    }
}
