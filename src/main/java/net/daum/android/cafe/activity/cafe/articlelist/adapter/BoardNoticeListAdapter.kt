/*
 * Feeds a board's notice rows to a RecyclerView. It keeps the full notice list plus the subset
 * flagged mustreadnoti, and noticeHidden chooses which of the two drives the count, positions and
 * binding. setData fills both lists, then rereads the stored hide setting through setNoticeHidden.
 * That call reports the visible count through noticeCountCallback and refreshes the list. The view
 * type depends on the board kind and the hidden mode, and each type has its own holder.
 */
package net.daum.android.cafe.activity.cafe.articlelist.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.util.setting.AppSettings
import unnamed.ArticleViewHolder3
import unnamed.OnArticleClickListener
import unnamed.ArticleEquality
import unnamed.NoticeArticleView
import unnamed.ArticleItemView5
import unnamed.NoticeMemoArticleView
import unnamed.ReadExecutorAdapter

class BoardNoticeListAdapter(val articleClickListener: OnArticleClickListener, val noticeCountCallback: (Int) -> Unit) : ReadExecutorAdapter() {
    /**
     * Holds the same Article objects as notices, filtered to mustreadnoti, in their original
     * order.
     */
    private val mustReadNotices: ArrayList<Article> = ArrayList()
    val notices: ArrayList<Article> = ArrayList()
    private var cafeInfo: CafeInfo? = null
    private var board: Board? = null
    private var member: Member? = null
    /**
     * Starts from the stored setting when the adapter is built.
     */
    private var noticeHidden = AppSettings.isHideNoticeSetting()

    /**
     * Clears both lists without notifying; setData refreshes through setNoticeHidden.
     */
    fun clear() {
        mustReadNotices.clear()
        notices.clear()
    }

    /**
     * Indexes the list that is currently shown, so in hidden mode position i binds
     * mustReadNotices[i]. The article is changed in place with cafeInfo, board and member.
     */
    fun getArticle(position: Int): Article {
        val article = if (noticeHidden) mustReadNotices[position] else notices[position]
        article.cafeInfo = cafeInfo
        article.board = board
        article.member = member
        return article
    }

    override fun getItemCount(): Int {
        // Only the visible list is counted, so hidden mode shows just the must-read notices.
        val context = if (noticeHidden) mustReadNotices else notices
        return context.size
    }

    /**
     * Every position gets the same type. Example: a memo board gives NoticeMemo even when hidden,
     * while another board that is hidden with 2 must-read notices gives NoticeHeaderArticle. A
     * null board gives NoticeArticle.
     */
    override fun getItemViewType(position: Int): Int {
        val board = this.board
        return if (board == null) {
            ItemType.NoticeArticle.ordinal
        } else if (board.isMemoBoard()) {
            ItemType.NoticeMemo.ordinal
        } else if (noticeHidden && !mustReadNotices.isEmpty()) {
            ItemType.NoticeHeaderArticle.ordinal
        } else {
            ItemType.NoticeArticle.ordinal
        }
    }

    fun isNotice(article: Article): Boolean {
        // Searches the full notices list even in hidden mode, using ArticleEquality rather than
        // object identity.
        val index = notices.indexOfFirst { notice: Article -> ArticleEquality.equals(notice, article) }
        if (index == -1) {
            return false
        }
        // Returns the stored notice flag of the first match, so a match can still give false.
        return notices[index].notice
    }

    /**
     * The holder class decides which bind runs; the header bind takes no position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NoticeHeaderArticleHolder -> (holder as NoticeHeaderArticleHolder).bind(getArticle(position))
            is NoticeArticleHolder -> (holder as NoticeArticleHolder).bind(getArticle(position), position)
            is NoticeMemoHolder -> (holder as NoticeMemoHolder).bind(getArticle(position), position)
            else -> {}
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = group.context
        val type: ItemType = ItemType.Companion.getType(viewType)
        val viewHolder: RecyclerView.ViewHolder = when (type) {
            // Header rows get no board-info flag, unlike the other two types.
            ItemType.NoticeHeaderArticle -> NoticeHeaderArticleHolder(
                NoticeArticleView(context).also { it.setOnArticleClickListener(articleClickListener) })
            ItemType.NoticeArticle -> NoticeArticleHolder(
                ArticleItemView5(context).also {
                    it.setOnArticleClickListener(
                        articleClickListener
                    )
                }, false
            )
            ItemType.NoticeMemo ->
                NoticeMemoHolder(
                    NoticeMemoArticleView(Objects.requireNonNull(context)).also {
                        it.setOnArticleClickListener(
                            articleClickListener
                        )
                    }, false
                )
        }
        attachReadExecutor(viewHolder)
        return viewHolder
    }

    fun setData(list: List<Article>) {
        clear()
        notices.addAll(list)
        for (article in list) {
            // An article is added here only when mustreadnoti is set; every article goes into
            // notices.
            if (article.mustreadnoti) {
                mustReadNotices.add(article)
            }
        }
        // Rereads the saved setting, so a value passed earlier to setNoticeHidden does not survive
        // new data.
        setNoticeHidden(AppSettings.isHideNoticeSetting())
    }

    fun setDefaultInfo(cafeInfo: CafeInfo, board: Board?, member: Member?) {
        this.cafeInfo = cafeInfo
        this.board = board
        this.member = member
    }

    /**
     * Example: with 5 notices of which 2 are must-read, hiding reports 2 to the callback and
     * showing reports 5, followed by a full refresh.
     */
    fun setNoticeHidden(hideNotice: Boolean) {
        noticeHidden = hideNotice
        val noticesSize: Int = if (noticeHidden) mustReadNotices.size else notices.size
        noticeCountCallback(noticesSize)
        notifyDataSetChanged()
    }

    companion object {}

    /**
     * Ordinals serve as view type ids; getType maps an unknown id back to NoticeArticle.
     */
    enum class ItemType {
        NoticeHeaderArticle, NoticeArticle, NoticeMemo;

        companion object {
            fun getType(itemType: Int): ItemType {
                for (type in entries) {
                    if (type.ordinal == itemType) {
                        return type
                    }
                }
                return NoticeArticle
            }
        }
    }

    /**
     * Runs the base bind first; the view-specific bind runs only when itemView is an
     * ArticleItemView5.
     */
    class NoticeArticleHolder(view: View, val showBoardInfo: Boolean) : ArticleViewHolder3(view) {
        override fun bind(article: Article, position: Int) {
            super.bind(article, position)
            val noticeView = itemView as? ArticleItemView5
            if (noticeView != null) {
                noticeView.setBoardInfo(showBoardInfo)
                noticeView.bind(article)
            }
        }
    }

    /**
     * This is a plain ViewHolder rather than an ArticleViewHolder3, so the base bind never runs
     * for header rows.
     */
    class NoticeHeaderArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(article: Article) {
            val noticeView = itemView as? NoticeArticleView
            if (noticeView != null) {
                noticeView.bind(article)
            }
        }
    }

    class NoticeMemoHolder(view: View, val showBoardInfo: Boolean) : ArticleViewHolder3(view) {
        override fun bind(article: Article, position: Int) {
            super.bind(article, position)
            // NoticeMemoArticleView is handled as an ArticleItemView5 (the notice row); if the cast fails, only
            // the base bind runs.
            val noticeView: ArticleItemView5? = itemView as? NoticeMemoArticleView
            if (noticeView != null) {
                noticeView.setBoardInfo(showBoardInfo)
                noticeView.bind(article)
            }
        }
    }

}
