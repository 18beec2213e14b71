/*
 * Feeds a board's article rows to a RecyclerView. setDefaultInfo stores the cafe, board and
 * member, and getArticle writes them onto each article when it is bound. getItemViewType picks an
 * ItemType from placeholder mode, block state and board kind and returns its ordinal, which
 * onCreateViewHolder maps back to build the row. Board and member values are read when a holder is
 * created, so setDefaultInfo should run before rows appear. initBoardWithPlaceholders shows
 * placeholder rows, and setData replaces them with real articles.
 */
package net.daum.android.cafe.activity.cafe.articlelist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleState
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleItemView
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.adpater.ImageGridArticleListAdapter
import net.daum.android.cafe.activity.cafe.articlelist.view.item.BlindItemView
import net.daum.android.cafe.widget.placeholder.AlbumPlaceHolderItemView
import net.daum.android.cafe.widget.placeholder.GeneralPlaceHolderItemView
import net.daum.android.cafe.widget.placeholder.MemoPlaceHolderItemView
import unnamed.ArticleBoardInfoViewHolder
import unnamed.OnArticleClickListener
import net.daum.android.cafe.activity.cafe.articlelist.view.item.GeneralBoardItemView
import unnamed.ArticleViewHolder
import unnamed.ArticleViewHolder3
import unnamed.BlindArticleViewHolder
import unnamed.BlockViewHolderFactory
import unnamed.BlockedArticleViewHolder
import unnamed.ItemStateCallbacks
import unnamed.MemoArticleView
import unnamed.MemoBoardArticleViewHolder
import unnamed.ReadExecutorAdapter
import unnamed.ViewHolderItem

class BoardArticleListAdapter(val articleClickListener: OnArticleClickListener, val dataListener: ItemStateCallbacks, val eventSink: (Any?) -> Unit) : ReadExecutorAdapter() {
    /**
     * Positions index straight into this list, and the list is public, so outside changes must be
     * followed by a notify call.
     */
    val articles: ArrayList<Article> = ArrayList()
    private var cafeInfo: CafeInfo? = null
    private var board: Board? = null
    private var member: Member? = null
    private var anonymousBoard = false
    /**
     * While true, every row uses a placeholder type and the article contents are ignored.
     */
    private var placeholdersShown = false
    private var ownerOrManager = false

    /**
     * Empties the list without notifying the RecyclerView; setData follows it with
     * notifyDataSetChanged.
     */
    fun clear() {
        articles.clear()
    }

    /**
     * Changes the stored Article in place rather than a copy; a position outside 0 until size
     * throws IndexOutOfBoundsException.
     */
    fun getArticle(position: Int): Article {
        val article = articles[position]
        article.cafeInfo = cafeInfo
        article.board = board
        article.member = member
        return article
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    /**
     * Checks run in order, so the first match wins: on an album board, an article with isBlocked
     * true whose bbsdepth is not blocked becomes AlbumBlock (ordinal 6), not Block or Album.
     */
    override fun getItemViewType(position: Int): Int {
        val board = this.board
        val type: ItemType
        // The album check comes before the memo check, so a board that reports both gets the album
        // placeholder.
        if (placeholdersShown) {
            type = if (board?.isAlbumBoard() == true) {
                ItemType.AlbumPlaceHolder
            } else if (board?.isMemoBoard() == true) {
                ItemType.MemoPlaceHolder
            } else {
                ItemType.PlaceHolder
            }
        } else {
            val article = articles[position]
            type = if (ArticleState.isBlocked(article.bbsdepth)) {
                ItemType.Blind
            } else if (board?.isAlbumBoard() == true && article.isBlocked) {
                ItemType.AlbumBlock
            } else if (article.isBlocked) {
                ItemType.Block
            } else if (board?.isAlbumBoard() == true) {
                ItemType.Album
            } else if (board?.isMemoBoard() == true) {
                ItemType.Memo
            } else if (board?.isFanmagazineBoard() == true) {
                ItemType.FanMagazine
            } else {
                ItemType.Article
            }
        }
        return type.ordinal
    }

    /**
     * Appends without clearing and turns placeholder mode on; the inserted range is reported as
     * starting at 0 with the count of the new articles.
     */
    fun initBoardWithPlaceholders(board: Board?, articles: Articles) {
        this.board = board
        placeholdersShown = true
        this.articles.addAll(articles.article)
        notifyItemRangeInserted(0, articles.article.size)
    }

    /**
     * Only ArticleViewHolder3 holders are bound; any other holder gets no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArticleViewHolder3 -> (holder as ArticleViewHolder3).bind(getArticle(position), position)
            else -> {}
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = group.context
        val type: ItemType = ItemType.getType(viewType)
        // The declared type requires every branch to produce an ArticleViewHolder3.
        val viewHolder: ArticleViewHolder3 = when (type) {
            ItemType.Blind -> BlindArticleViewHolder(BlindItemView(context))
            ItemType.Article, ItemType.FanMagazine -> {
                val view = GeneralBoardItemView(context!!)
                view.setOnArticleClickListener(articleClickListener)
                // anonymousBoard is captured when the holder is built, so a later setDefaultInfo
                // does not change existing holders.
                ArticleBoardInfoViewHolder(view, anonymousBoard)
            }
            ItemType.Memo -> {
                val view = MemoArticleView(context!!, articleClickListener, dataListener)
                // member and ownerOrManager are also fixed at creation time.
                MemoBoardArticleViewHolder(view, member, ownerOrManager)
            }
            ItemType.Album -> {
                val view = ImageGridArticleItemView(context!!)
                view.setOnClickListenerFromArticleListAdapter(articleClickListener)
                ImageGridArticleListAdapter.ImageGridViewHolder(view)
            }
            // Events from blocked rows go to eventSink unchanged.
            ItemType.Block -> BlockedArticleViewHolder.create(group) { eventSink(it) }
            ItemType.AlbumBlock -> BlockViewHolderFactory.create(group, { eventSink(it) }, false)
            // Only the album placeholder has a border to set per position (ArticleViewHolder).
            ItemType.PlaceHolder -> ViewHolderItem(GeneralPlaceHolderItemView(context))
            ItemType.MemoPlaceHolder -> ViewHolderItem(MemoPlaceHolderItemView(context))
            ItemType.AlbumPlaceHolder -> ArticleViewHolder(AlbumPlaceHolderItemView(context))
        }
        attachReadExecutor(viewHolder)
        return viewHolder
    }

    /**
     * Replaces the whole list and leaves placeholder mode, so later view types come from the
     * articles themselves.
     */
    fun setData(list: List<Article>) {
        clear()
        placeholdersShown = false
        articles.addAll(list)
        notifyDataSetChanged()
    }

    fun setDefaultInfo(cafeInfo: CafeInfo, board: Board?, member: Member?) {
        this.cafeInfo = cafeInfo
        this.board = board
        this.member = member
        // A null board counts as not anonymous.
        anonymousBoard = board?.isAnonymous() ?: false
        // Example: rolecode "31" with a userid equal to the board's userid gives true, while
        // rolecode "30" or a null member gives false. A non-numeric rolecode makes parseInt throw
        // NumberFormatException.
        ownerOrManager =
            if (member != null && Integer.parseInt(member.rolecode) >= 31 && member.userid == board?.userid) true else false
    }

    /**
     * Ordinals serve as view type ids, so reordering the constants changes the ids that
     * getItemViewType returns.
     */
    enum class ItemType {
        Blind, Article, Memo, Album, FanMagazine, Block, AlbumBlock, PlaceHolder, MemoPlaceHolder, AlbumPlaceHolder;

        companion object {
            /**
             * Linear search by ordinal; an unknown id such as 10 falls back to Article.
             */
            fun getType(itemType: Int): ItemType {
                for (type in values()) {
                    if (type.ordinal == itemType) {
                        return type
                    }
                }
                return Article
            }
        }
    }

}
