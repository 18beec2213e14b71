/*
 * List adapter that shows the comments in allItems as either normal or blocked rows, choosing the
 * row type per position and reusing holders kept in a view's tag. initCommentStatus should run
 * before rows are bound, because it supplies the article, board and member handed to each holder
 * and decides whether all comments are loaded. setHighlightSeq marks one comment by seq. A
 * matching row is drawn highlighted and starts an action 500 ms later.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import java.util.concurrent.TimeUnit
import io.reactivex.Flowable

import net.daum.android.cafe.activity.comment.adapter.BaseCommentViewHolder
import net.daum.android.cafe.activity.comment.itemview.CommentItemType
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.Member

class CommentAdapter : ArticleItemList() {
    private var article: Article? = null
    private var board: Board? = null
    private var member: Member? = null
    private var clickListener: OnCommentClickListener? = null
    private var allLoaded = false
    private var highlightSeq = 0

    /**
     * Linear scan that returns the first position holding a Comment with that seq, skipping
     * non-comment items, or -1 when none matches.
     */
    fun getIndex(seq: Int): Int {
        for (i in allItems.indices) {
            val comment = allItems[i] as? Comment
            if (comment != null && comment.seq == seq) {
                return i
            }
        }
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        val comment = getItem(position) as? Comment
        // With no board known, the anonymous flag defaults to true; a non-comment item or a null
        // result counts as not blocked.
        val isBlocked = comment?.isBlocked(board?.isAnonymous ?: true) == true
        return if (isBlocked) CommentItemType.BLOCK.ordinal else CommentItemType.COMMENT.ordinal
    }

    override fun getViewTypeCount(): Int = CommentItemType.entries.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view's tag holds its holder; when the tag is missing or of another type, a
        // new holder is built for this position's row type.
        var viewHolder = convertView?.tag as? BaseCommentViewHolder
        if (viewHolder == null) {
            viewHolder = if (getItemViewType(position) == CommentItemType.BLOCK.ordinal) {
                BaseCommentViewHolder.HighlightViewHolder.BlockedCommentViewHolder.create(
                    parent,
                    LambdaDispatcher3(this, 5)
                )
            } else {
                BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder.create(
                    parent,
                    CommentHolderListener(this)
                )
            }
        }

        val comment = getItem(position) as? Comment
        if (comment != null) {
            // While highlightSeq is still its initial 0, only a comment whose seq is 0 matches.
            val isHighlighted = comment.seq == highlightSeq
            if (isHighlighted) {
                Flowable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(ActionConsumer3(AdapterSeqAction(this, highlightSeq, 9), 3))
            }
            (viewHolder as? BaseCommentViewHolder.HighlightViewHolder)?.bindCommentHighlight(
                comment,
                member,
                isHighlighted
            )
        }

        (getItem(position) as? Comment)?.let { item ->
            when (viewHolder) {
                is BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder -> {
                    // The sixth argument is true only for the first row, and only once every
                    // comment is loaded.
                    viewHolder.bind(
                        item,
                        article,
                        board,
                        member,
                        false,
                        allLoaded && position == 0,
                        "",
                        false
                    )
                }

                is BaseCommentViewHolder.HighlightViewHolder.BlockedCommentViewHolder -> {
                    viewHolder.bind(item)
                }
            }
        }

        return viewHolder.itemView
    }

    fun initCommentStatus(comments: Comments, listSize: Double) {
        comments.let {
            // Either a complete set (totalSize equal to the count received) or a short page marks
            // loading as done. For example, 20 comments against a listSize of 30 sets allLoaded.
            // This method only ever sets the flag to true.
            if (it.totalSize == it.comment.size) {
                allLoaded = true
            }
            if (it.comment.size < listSize) {
                allLoaded = true
            }
            article = it.article
            board = it.board
            member = it.member
        }
    }

    fun setClickListener(clickListener: OnCommentClickListener?) {
        this.clickListener = clickListener
    }

    fun setHighlightSeq(seq: Int) {
        // Passing the current seq again returns early, so no redraw is requested.
        if (highlightSeq == seq) {
            return
        }
        highlightSeq = seq
        notifyDataSetChanged()
    }
}
