/*
 * Shows search results of one search type in a RecyclerView, with a trailing load-more footer
 * while more pages may exist. initConditions resets the list and sets the type, keyword and writer
 * flag. setData and addData then append pages, and a page of exactly 20 items marks that more may
 * follow. Rows use the search type's ordinal as their view type and the footer uses 4;
 * createHolder and bindHolder pick holders from that type.
 */
package net.daum.android.cafe.activity.cafe.search.content.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import unnamed.ArticleItemView
import unnamed.BaseItemAdapter
import unnamed.BoardArticleItemView
import unnamed.BoardArticleViewHolder
import unnamed.BoardCommentViewHolder
import unnamed.CommentItemClickListener
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener
import unnamed.LoadMoreHolders.LoadMoreViewHolder
import unnamed.MemoArticleItemView
import unnamed.MemoArticleViewHolder
import unnamed.MemoCommentViewHolder
import unnamed.PagingListener
import unnamed.SearchItemClickListener

internal class ArticleListAdapter(
    var onArticleItemClickListener: RecyclerViewItemOnClickListener? = null,
    var onCommentItemClickListener: RecyclerViewItemOnClickListener? = null,
    var moreLoadListener: PagingListener? = null
) : BaseItemAdapter() {

    private var items: ArrayList<Article> = ArrayList()
    private var hasMoreData: Boolean = false

    /**
     * Passed to the footer holder each time it is bound.
     */
    var moreItemRetryMode: Boolean = false

    private var keyword: String = ""
    private var searchType: SearchType = SearchType.BOARD_ARTICLE
    private var showWriter: Boolean = false

    public override fun createHolder(parent: ViewGroup, viewType: Int): Any? {
        return when (viewType) {
            // view type 4 is the load-more footer
            4 -> LoadMoreViewHolder.create(
                parent,
                true,
                { moreLoadListener?.onMoreItem() })

            else -> when (SearchType.getType(viewType)) {
                SearchType.BOARD_ARTICLE -> BoardArticleViewHolder(BoardArticleItemView(parent.context))
                SearchType.BOARD_COMMENT -> BoardCommentViewHolder(ArticleItemView(parent.context))
                SearchType.MEMO_ARTICLE -> MemoArticleViewHolder(MemoArticleItemView(parent.context))
                SearchType.MEMO_COMMENT -> MemoCommentViewHolder(ArticleItemView(parent.context))
            }
        }
    }

    /**
     * The footer row is added only when there is at least one item and more data may follow, so 20
     * items with more pending give 21 rows.
     */
    override fun getItemCount(): Int = items.size + if (items.size > 0 && hasMoreData) 1 else 0

    public override fun bindHolder(holder: Any, position: Int) {
        // Article rows get a SearchItemClickListener and comment rows a CommentItemClickListener,
        // both tied to the position; a position with no item is left unbound.
        when (val viewHolder = holder as RecyclerView.ViewHolder) {
            is BoardArticleViewHolder -> getItem(position)?.let { item -> viewHolder.bind(item = item, keyword = keyword, showWriter = showWriter, clickListener = SearchItemClickListener(this, position)) }
            is BoardCommentViewHolder -> getItem(position)?.let { item -> viewHolder.bind(item, keyword, showWriter, CommentItemClickListener(this, position)) }
            is MemoArticleViewHolder -> getItem(position)?.let { item -> viewHolder.bind(item, keyword, showWriter, SearchItemClickListener(this, position)) }
            is MemoCommentViewHolder -> getItem(position)?.let { item -> viewHolder.bind(item, keyword, showWriter, CommentItemClickListener(this, position)) }
            is LoadMoreViewHolder -> viewHolder.bind(moreItemRetryMode)
        }
    }

    public override fun getView(parent: ViewGroup, position: Int, holder: Any): View? = (holder as RecyclerView.ViewHolder).itemView

    /**
     * All result rows share one type because a list holds one search type; 4 stays clear of the
     * ordinals 0 to 3.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) searchType.ordinal else 4

    fun getItem(position: Int): Article? = items.getOrNull(position)

    /**
     * Board searches report "SEARCH" and memo searches report "C".
     */
    fun getBoardType(): String = if (searchType == SearchType.BOARD_ARTICLE || searchType == SearchType.BOARD_COMMENT) "SEARCH" else "C"

    fun initConditions(searchType: SearchType, keyword: String, showWriter: Boolean) {
        // Neither clear() nor this method notifies the adapter, so the view refreshes only on the
        // next setData or addData.
        clear()
        // Set before the first page arrives, but the footer still stays hidden until items exist.
        hasMoreData = true

        this.searchType = searchType
        this.keyword = keyword
        this.showWriter = showWriter
    }

    fun setData(articles: Articles) {
        // This appends like addData rather than replacing, so call initConditions first for a
        // fresh search.
        items.addAll(articles.article)
        // A full page of 20 means another page may exist; a page of 13 ends paging and removes the
        // footer.
        hasMoreData = if (articles.article.size == 20) true else false
        moreLoadListener?.stateNoMoreLoading(hasMoreData)
        notifyDataSetChanged()
    }

    fun addData(list: List<Article>) {
        items.addAll(list)
        hasMoreData = if (list.size == 20) true else false
        moreLoadListener?.stateNoMoreLoading(hasMoreData)
        notifyDataSetChanged()
    }

    fun clear() {
        // Swaps in a new list instead of emptying the old one, and does not notify observers.
        items = ArrayList()
    }

    companion object
}
