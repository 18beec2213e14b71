/*
 * Feeds a RecyclerView with articles and picks one of three row kinds for each. Before an
 * article's view type is chosen and again before it is bound, it is stamped with the adapter's
 * mode and current cafeInfo, so each row uses the values held at that moment. getItemViewType
 * returns an ItemType ordinal, which onCreateViewHolder turns back into a holder and passes to
 * attachReadExecutor. setArticles and clear replace the whole list and redraw every row.
 */
package net.daum.android.cafe.activity.cafe.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle
import unnamed.OnArticleClickListener
import net.daum.android.cafe.activity.cafe.articlelist.view.item.GeneralBoardItemView
import unnamed.ArticleViewHolder3
import unnamed.BlockedArticleListener
import unnamed.BlockedArticleViewHolder
import net.daum.android.cafe.widget.placeholder.GeneralPlaceHolderItemView
import unnamed.ReadExecutorAdapter
import unnamed.ViewHolderItem

class CafeHomeArticleListAdapter(
    private val mode: String,
    private val articleClickListener: OnArticleClickListener,
    private val blockListener: BlockedArticleListener
) : ReadExecutorAdapter() {

    /**
     * Setting this triggers no redraw, so rows pick up a new value only when they are next typed
     * or bound.
     */
    var cafeInfo: CafeInfo? = null

    private val articles = ArrayList<Article>()

    fun clear() {
        articles.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = articles.size

    /**
     * The placeholder check runs before the blocked check, so a placeholder flagged as blocked
     * still renders as a placeholder; for example, a blocked real article returns BLOCK.ordinal,
     * which is 1.
     */
    override fun getItemViewType(position: Int): Int {
        val article = articles[position].apply {
            this.mode = this@CafeHomeArticleListAdapter.mode
            setCafeInfo(this@CafeHomeArticleListAdapter.cafeInfo)
        }

        return when {
            PlaceHolderDummyArticle.isPlaceHolder(article) -> ItemType.PLACE_HOLDER
            article.isBlocked -> ItemType.BLOCK
            else -> ItemType.ARTICLE
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ArticleViewHolder3 instances are bound; every holder created here is one, so
        // this guards holders from elsewhere.
        if (holder is ArticleViewHolder3) {
            articles[position].apply {
                this.mode = this@CafeHomeArticleListAdapter.mode
                setCafeInfo(this@CafeHomeArticleListAdapter.cafeInfo)
            }.also {
                holder.bind(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        // The when covers every ItemType, so no else branch is needed; for example, viewType 2
        // maps to PLACE_HOLDER and gets a placeholder view.
        val holder: ArticleViewHolder3 = when (ItemType.getType(viewType)) {
            ItemType.ARTICLE -> {
                ArticleViewHolder(GeneralBoardItemView(context).apply {
                    setOnArticleClickListener(articleClickListener)
                })
            }
            ItemType.BLOCK -> BlockedArticleViewHolder.create(parent, blockListener)
            ItemType.PLACE_HOLDER -> {
                ViewHolderItem(GeneralPlaceHolderItemView(context))
            }
        }

        attachReadExecutor(holder)

        return holder
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * are not seen.
     */
    fun setArticles(list: List<Article>) {
        articles.clear()
        articles.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * If itemView is not a GeneralBoardItemView, bind does nothing.
     */
    class ArticleViewHolder(view: View) : ArticleViewHolder3(view) {

        override fun bind(
            article: Article,
            position: Int
        ) {
            // The decompiled row called super.bind first; ArticleViewHolder3.bind is abstract for
            // now (ask: make the base bind concrete), so only the row is bound here.
            (itemView as? GeneralBoardItemView)?.bind(article)
        }
    }

    enum class ItemType {
        ARTICLE, BLOCK, PLACE_HOLDER;

        companion object {
            /**
             * The position in values() must match the ordinal from getItemViewType, so reordering
             * the constants changes the view type numbers; an index outside 0..2 throws.
             */
            fun getType(index: Int) = values()[index]
        }
    }
}
