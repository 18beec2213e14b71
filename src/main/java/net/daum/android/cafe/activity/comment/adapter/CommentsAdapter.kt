/*
 * Shows a comment thread in a RecyclerView as comments, blocked comments and a single
 * read-up-to-here marker, and picks the view holder from the item kind and the board's anonymity.
 * Article, board, member and search state come in through setters, and each setter rebinds every
 * row so the holders see the new context. Highlighting works by id: setting an id rebinds only
 * that row with a "highlight" payload, and binding the highlighted row starts a 500 ms timer that
 * clears the id and rebinds it again. Lookup helpers turn a comment seq, a marker or a reply depth
 * into a list position.
 */
package net.daum.android.cafe.activity.comment.adapter

import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.TimeUnit
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.SearchedComment
import net.daum.android.cafe.util.setting.AppSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import net.daum.android.cafe.model.Comment
import unnamed.CommentListItem
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import unnamed.ReadUpToHereItem

/**
 * blockListener is given only to blocked-comment holders and commentListener only to normal
 * comment holders, both at creation time.
 */
class CommentsAdapter(
    private val blockListener: (Comment) -> Unit,
    private val commentListener: CommentItemListener,
) : ListAdapter<CommentListItem, BaseCommentViewHolder>(CommentDiffCallback()) {
    private var article: Article? = null
    private var board: Board? = null
    private var member: Member? = null
    private var isArticleOwner = false
    /**
     * Compared with each comment's seq during binding, and reset to 0 when the highlight timer
     * ends.
     */
    private var highlightCommentId = 0

    private var searchQuery: String? = null
    private var isSearchInContent = false

    /**
     * Stores an empty query rather than null, then rebinds every row so search emphasis is
     * redrawn.
     */
    fun clearSearchQuery() {
        searchQuery = ""
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no comment item has that seq.
     */
    fun commentIdToPosition(commentId: Int): Int = currentList.indexOfFirst { it is CommentListItem.CommentItem && it.comment.seq == commentId }

    enum class ItemType {
        COMMENT,
        BLOCK,
        READ_UP_TO_HERE,
        ;

        companion object {
            /**
             * Expects an ordinal produced by getItemViewType, and throws for any other index.
             */
            fun get(viewType: Int): ItemType = entries[viewType]
        }
    }

    /**
     * Walks from beginIndex to the nearest CommentItem whose cmtdepth equals the searched
     * comment's depth, skipping the marker, and returns -1 when none matches. With 10 items and
     * beginIndex 4, a backward search checks 3, 2, 1, 0 and a forward search checks 5 to 9.
     * beginIndex 12 is clamped to 10, so a forward search finds nothing.
     */
    fun getPositionFromCurrentCommentList(searchedComment: SearchedComment, beginIndex: Int, isBefore: Boolean): Int {
        val size = itemCount
        val index = if (beginIndex > size) size else beginIndex

        if (isBefore) {
            // An index of -1 means start from the last item.
            val start = if (index == -1) size - 1 else index - 1

            for (i in start downTo 0) {
                if ((getItem(i) as? CommentListItem.CommentItem)?.comment?.cmtdepth == searchedComment.cmtdepth) {
                    return i
                }
            }
        } else {
            val end = size

            for (i in index + 1 until end) {
                if ((getItem(i) as? CommentListItem.CommentItem)?.comment?.cmtdepth == searchedComment.cmtdepth) {
                    return i
                }
            }
        }

        return -1
    }

    init {
        // Ids come from getItemId: each comment's seq, and -1 for the marker.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long =
        when (val commentListItem = getItem(position)) {
            is CommentListItem.CommentItem -> commentListItem.comment.seq.toLong()
            is ReadUpToHereItem -> -1
        }

    override fun getItemViewType(position: Int): Int {
        val viewType =
            when (val commentListItem = getItem(position)) {
                is CommentListItem.CommentItem -> {
                    // Before setArticleInfo supplies a board, the board counts as not anonymous.
                    // The full rebind that setArticleInfo triggers lets the view types be worked
                    // out again.
                    val isBlocked = commentListItem.comment.isBlocked(board?.isAnonymous ?: false)
                    if (isBlocked) ItemType.BLOCK else ItemType.COMMENT
                }

                is ReadUpToHereItem -> ItemType.READ_UP_TO_HERE
            }

        return viewType.ordinal
    }

    override fun onBindViewHolder(
        holder: BaseCommentViewHolder,
        position: Int,
    ) {
        // An empty payload list makes the payload overload do a full bind.
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: BaseCommentViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        // A "highlight" payload only refreshes the highlight state
        val update = payloads.contains("highlight")

        if (holder is BaseCommentViewHolder.HighlightViewHolder) {
            // Only BLOCK and COMMENT rows get highlight holders, and both of those come from
            // CommentItems, so the cast holds.
            val item = getItem(position) as CommentListItem.CommentItem

            val isHighlighted = item.comment.seq == highlightCommentId

            if (isHighlighted) {
                // The highlighted comment schedules the end of its highlight after 500 ms on every bind,
                // including the payload-only rebind that setHighlightCommentId triggers.
                val commentId = highlightCommentId
                Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { clearHighlight(commentId) }
            }

            holder.bindCommentHighlight(item.comment, member, isHighlighted)

            // A payload-only rebind stops after the highlight state and keeps the rest of the row
            // as it was.
            if (!update) {
                when (holder) {
                    is BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder ->
                        holder.bind(item.comment, article, board, member, isArticleOwner, item.isFirst, searchQuery, isSearchInContent)

                    is BaseCommentViewHolder.HighlightViewHolder.BlockedCommentViewHolder ->
                        holder.bind(item.comment)
                }
            }

            return
        } else if (holder is BaseCommentViewHolder.CompactCommentViewHolder) {
            // The marker row's holder needs no data.
            return
        }
    }

    fun getReadUpToHerePosition(): Int = currentList.indexOfFirst { it is ReadUpToHereItem }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseCommentViewHolder {
        val type = ItemType.get(viewType)

        return when (type) {
            ItemType.BLOCK -> BaseCommentViewHolder.HighlightViewHolder.BlockedCommentViewHolder.create(parent, blockListener)

            ItemType.COMMENT ->
                BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder.create(
                    parent,
                    commentListener,
                    when (AppSettings.getCommentFontSizeSetting()) {
                        0 -> 16
                        2 -> 13
                        else -> 14
                    },
                )

            ItemType.READ_UP_TO_HERE ->
                BaseCommentViewHolder.CompactCommentViewHolder.create(
                    parent,
                )
        }
    }

    fun setArticleInfo(
        article: Article,
        board: Board,
        member: Member,
        isArticleOwner: Boolean,
    ) {
        // All four fields are read during binding, so notifyDataSetChanged must follow their
        // assignment.
        this.article = article
        this.board = board
        this.member = member
        this.isArticleOwner = isArticleOwner

        notifyDataSetChanged()
    }

    fun setHighlightCommentId(commentId: Int) {
        // Re-setting the same id neither rebinds the row nor restarts its timer.
        if (highlightCommentId == commentId) {
            return
        }
        highlightCommentId = commentId
        notifyItemChanged(commentIdToPosition(commentId), "highlight")
    }

    // Ends the highlight of commentId, unless another comment has been highlighted since.
    private fun clearHighlight(commentId: Int) {
        if (highlightCommentId != commentId) {
            return
        }
        highlightCommentId = 0
        notifyItemChanged(commentIdToPosition(commentId), "highlight")
    }

    fun setSearchQuery(
        searchQuery: String,
        isSearchInContent: Boolean,
    ) {
        // Turns HTML markup and entities in the query into plain text, so "a&amp;b" is stored as
        // "a&b".
        this.searchQuery = Html.fromHtml(searchQuery).toString()
        this.isSearchInContent = isSearchInContent
        notifyDataSetChanged()
    }

    /**
     * Two comments are the same item when their seq matches, and any two markers count as the same
     * item. Contents are compared with equals.
     */
    class CommentDiffCallback : DiffUtil.ItemCallback<CommentListItem>() {
        override fun areItemsTheSame(
            oldItem: CommentListItem,
            newItem: CommentListItem,
        ): Boolean =
            when (oldItem) {
                is CommentListItem.CommentItem -> newItem is CommentListItem.CommentItem && oldItem.comment.seq == newItem.comment.seq
                ReadUpToHereItem -> newItem is ReadUpToHereItem
            }

        override fun areContentsTheSame(
            oldItem: CommentListItem,
            newItem: CommentListItem,
        ): Boolean = oldItem == newItem
    }

    companion object
}
