/*
 * Lists a cafe's notices under a header row that shows one chosen notice and folds or unfolds the
 * rest. setNotice copies the incoming list, picks a representative article by priority and inserts
 * it at position 0, so that article appears twice. getItemCount shows every row when expanded and
 * only the header when folded. setNoticeExpanded changes that state, reports the visible count to
 * the listener and refreshes. Type lookups go through getItem, which stamps each article's mode
 * and cafe info before binding, and placeholder dummies get their own view that is never bound.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.recent

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle
import unnamed.ArticleViewHolder3
import unnamed.ValueListener
import unnamed.NoticeArticleView2
import unnamed.ArticleItemView5
import net.daum.android.cafe.widget.placeholder.GeneralPlaceHolderItemView
import unnamed.ReadExecutorAdapter
import unnamed.OnArticleClickListener
import unnamed.ViewHolderItem
import java.util.ArrayList
import java.util.Objects
import java.util.Random

class RecentNoticeListAdapter(
    private val clickListener: OnArticleClickListener, private val expandedChangedListener: ValueListener
) : ReadExecutorAdapter() {
    /**
     * Entries may be null; onBindViewHolder skips binding for them.
     */
    private val notices: ArrayList<Article?> = arrayListOf()
    private var cafeInfo: CafeInfo? = null
    private var noticeExpanded = true

    companion object {
        const val NOTICE_HEADER_COUNT = 1
    }

    fun clear() {
        notices.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Article? {
        return notices[position].also {
            it?.mode = "M"
            it?.setCafeInfo(cafeInfo)
        }
    }

    override fun getItemCount(): Int {
        if (notices.size == 0) {
            return 0
        }

        // When folded, only the header at position 0 is counted.
        return if (noticeExpanded) notices.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The placeholder check comes first, so a placeholder at position 0 gets the placeholder
        // view, not the header.
        return if (PlaceHolderDummyArticle.isPlaceHolder(getItem(position))) {
            ItemType.PlaceHolder.ordinal
        } else if (position == 0) {
            ItemType.NoticeHeader.ordinal
        } else {
            ItemType.Notice.ordinal
        }
    }

    fun isNoticeExpanded(): Boolean {
        return noticeExpanded
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoticeViewHolder) {
            // This reads the list directly; the mode and cafe info were stamped earlier when
            // getItemViewType called getItem for this position.
            val article = notices[position]
            if (article != null) {
                holder.bind(article, position)
            }
        } else if (holder is NoticeHeaderViewHolder) {
            val article = notices[position]
            if (article != null) {
                holder.bind(article, noticeExpanded)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        when (ItemType.getType(viewType)) {
            ItemType.NoticeHeader -> {
                val itemView = NoticeArticleView2(Objects.requireNonNull(context))
                // The lambda ignores the value the header passes and flips the adapter's own
                // current state.
                return NoticeHeaderViewHolder(itemView, { setNoticeExpanded(!noticeExpanded) }).also {
                    attachReadExecutor(it)
                }
            }

            ItemType.Notice -> {
                val itemView = ArticleItemView5(context)
                itemView.setOnArticleClickListener(clickListener)
                return NoticeViewHolder(itemView).also {
                    attachReadExecutor(it)
                }
            }

            else -> {
                return ViewHolderItem(GeneralPlaceHolderItemView(context)).also {
                    attachReadExecutor(it)
                }
            }
        }
    }

    fun setCafeInfo(cafeInfo: CafeInfo?) {
        this.cafeInfo = cafeInfo
    }

    fun setNotice(newList: List<Article?>) {
        // An empty list is ignored, leaving the previous notices and header in place.
        if (newList.isEmpty()) {
            return
        }

        notices.clear()
        notices.addAll(newList)

        // 공지사항 글 중에서 필수 글이나 새글이 있을 경우 메인 공지사항에 대체로 보여주기 위해
        // 필수글 , 새글이 들어 있는 리스트 추출
        var existMustReadNoti = false
        var existNoticeNewArticle = false
        var existArticleNewArticle = false

        val mustreadArticles: MutableList<Article?> = ArrayList()
        val newArticles: MutableList<Article?> = ArrayList()
        for (article in newList) {
            if (article != null) {
                if (article.mustreadnoti) {
                    mustreadArticles.add(article)
                    existMustReadNoti = true
                    if (article.isNewArticle) {
                        existNoticeNewArticle = true
                    }
                }
                if (article.isNewArticle) {
                    newArticles.add(article)
                    existArticleNewArticle = true
                }
            }
        }
        // 우선순위대로 대표 공지사항 결정
        val article: Article? = if (existNoticeNewArticle) {
            // This branch runs only when some must-read is also new, yet it takes the first
            // must-read in list order. For [A must-read, B must-read and new], A is chosen.
            mustreadArticles[0]
        } else if (existArticleNewArticle) {
            // Example: [A must-read, B new] has no new must-read, so B is picked and notices
            // becomes [B, A, B].
            newArticles[Random().nextInt(newArticles.size)]
        } else if (existMustReadNoti) {
            mustreadArticles[0]
        } else {
            // With no must-read and no new article, the header is drawn at random from the whole
            // list.
            newList[Random().nextInt(newList.size)]
        }

        notices.add(0, article)
        notifyDataSetChanged()
    }

    fun setNoticeExpanded(expanded: Boolean) {
        this.noticeExpanded = expanded
        // This uses the same count as getItemCount, so the listener gets the number of rows that
        // will be visible after the refresh.
        val integer = if (notices.size == 0) 0 else if (noticeExpanded) notices.size else 1
        expandedChangedListener.invoke(integer)
        notifyDataSetChanged()
    }

    enum class ItemType {
        Notice, NoticeHeader, PlaceHolder;

        companion object {
            fun getType(position: Int): ItemType {
                // Any view type with no matching ordinal falls back to PlaceHolder.
                return values().firstOrNull { it.ordinal == position } ?: PlaceHolder
            }
        }
    }

    class NoticeViewHolder(itemView: View) : ArticleViewHolder3(itemView) {
        override fun bind(article: Article, position: Int) {
            // If the item view is of another type, this returns before super.bind, leaving the
            // holder unbound.
            val itemView = (itemView as? ArticleItemView5) ?: return

            super.bind(article, position)

            itemView.bind(article)
        }
    }

    class NoticeHeaderViewHolder(
        itemView: View,
        var onChangeExpanded: ValueListener
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(article: Article, isExpanded: Boolean) {
            val itemView = (itemView as? NoticeArticleView2) ?: return

            // The expanded state is applied before bind so the header's look matches the current
            // fold state.
            itemView.setExpanded(isExpanded)
            // A tap on the header folds an expanded list and unfolds a folded one.
            itemView.bind(article) { onChangeExpanded.invoke(!isExpanded) }
        }
    }
}
