/*
 * Feeds a RecyclerView with article cells, blocked-article cells, an optional empty filler cell
 * and a load-more footer. setData replaces the list and turns paging on. getItemCount and
 * getItemViewType then lay out the positions: articles first, then, while paging is on and the
 * count is even, one filler, then the footer. onCreateViewHolder maps each type to a holder.
 * onBindViewHolder fills article holders, clears filler ones and passes the retry flag to the
 * footer, while setMoreItems announces the removal of the trailing slots when paging ends.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.adpater

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.CafeInfo
import unnamed.OnArticleClickListener
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleItemView
import unnamed.ArticleViewHolder3
import unnamed.BlockViewHolderFactory
import unnamed.LoadMoreHolders
import unnamed.ReadExecutorAdapter
import unnamed.ValueListener
import java.util.Objects

class ImageGridArticleListAdapter(
    private val clickListener: OnArticleClickListener,
    private val expandListener: ValueListener,
    // The load-more footer's request for the next page.
    private val holderListener: () -> Unit
) :
    ReadExecutorAdapter() {

    private val articles: ArrayList<Article> = arrayListOf()
    /**
     * Set to true by setData; the filler and footer slots exist only while this is true.
     */
    private var hasMoreItems = false
    private var cafeInfo: CafeInfo? = null
    /**
     * setMoreItemRetryMode stores this without any refresh, so a footer already on screen shows
     * the new value only when it is next bound.
     */
    private var moreItemRetryMode = false


    fun setData(articles: Articles) {
        this.articles.clear()
        hasMoreItems = true
        this.articles.addAll(articles.article)
        cafeInfo = articles.cafeInfo

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Example: 4 articles with paging on gives 4 + 1 + 1 = 6 (filler at 4, footer at 5), 3
        // articles give 3 + 1 = 4 (footer at 3), and an empty list gives 0 even while paging is
        // on.
        return articles.size + (if (articles.size > 0 && hasMoreItems) 1 else 0) + (if (articles.size > 0 && articles.size % 2 == 0 && hasMoreItems) 1 else 0)
    }

    fun getMoreItemRetryMode(): Boolean {
        return moreItemRetryMode
    }

    override fun getItemViewType(position: Int): Int {
        return if (articles.size > 0 && position < articles.size) {
            // Looking up the type also stamps the article's mode and cafe info, so they are
            // already set on the article when that position is bound.
            val article = articles[position].apply {
                mode = "2"
                setCafeInfo(cafeInfo)
            }
            // Only position 0 uses the header variants; the blocked state alone picks between
            // normal and blocked cells.
            val type = if (position == 0) {
                if (!article.isBlocked) ItemType.Header else ItemType.HeaderBlock
            } else {
                if (!article.isBlocked) ItemType.Article else ItemType.Block
            }
            type.ordinal
        } else if (articles.size % 2 == 0 && position == articles.size) {
            ItemType.Holder.ordinal
        } else ItemType.MoreLoading.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageGridViewHolder) {
            // Filler positions also use ImageGridViewHolder, but they fall past the list, so the
            // holder is cleared instead of bound.
            val article = if (position < articles.size) articles[position].apply {
                mode = "2"
                setCafeInfo(cafeInfo)
            } else null
            if (article != null) {
                holder.bind(article, position)
            } else {
                holder.clear()
            }
        } else if (holder is LoadMoreHolders.LoadMoreViewHolder) {
            holder.bind(moreItemRetryMode)
        } else if (holder is ArticleViewHolder3 && position < articles.size) {
            // Blocked cells (BlockViewHolderFactory) need their article for the unblock request.
            holder.bind(articles[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return when (val type = ItemType.getType(viewType)) {
            // The filler shares the grid cell view, so it gets the click listener and read
            // executor as well, and onBindViewHolder clears it.
            ItemType.Header, ItemType.Article, ItemType.Holder -> {
                val itemView = ImageGridArticleItemView(Objects.requireNonNull(context))
                itemView.setOnClickListenerFromArticleListAdapter(clickListener)
                ImageGridViewHolder(itemView).also {
                    attachReadExecutor(it)
                }
            }

            ItemType.HeaderBlock, ItemType.Block -> BlockViewHolderFactory.create(
                parent,
                expandListener,
                type == ItemType.HeaderBlock
            )

            ItemType.MoreLoading -> LoadMoreHolders.LoadMoreViewHolder.create(
                parent,
                true,
                { holderListener.invoke() }
            )
        }
    }

    fun setMoreItems(has: Boolean) {
        // Every slot past the articles is announced as removed: the footer, and with an even count
        // the filler slot before it.
        if (hasMoreItems && !has) {
            // itemCount is read before hasMoreItems is cleared; read afterwards it would equal
            // articles.size and the range would be empty. With 4 articles this removes positions 4
            // and 5.
            notifyItemRangeRemoved(articles.size, itemCount - articles.size)
        }

        hasMoreItems = has
    }

    fun setMoreItemRetryMode(mode: Boolean) {
        moreItemRetryMode = mode
    }

    /** Holder of one grid cell; clear shows the empty filler cell. */
    class ImageGridViewHolder(private val view: ImageGridArticleItemView) : ArticleViewHolder3(view) {
        override fun bind(article: Article, position: Int) {
            view.bind(position, article)
        }

        fun clear() {
            view.bindClear()
        }
    }

    enum class ItemType {
        Header, Article, HeaderBlock, Block, MoreLoading, Holder;

        companion object {
            fun getType(position: Int): ItemType {
                // View types are enum ordinals, and any value with no matching ordinal falls back
                // to Article.
                return values().firstOrNull { it.ordinal == position } ?: Article
            }
        }
    }
}
