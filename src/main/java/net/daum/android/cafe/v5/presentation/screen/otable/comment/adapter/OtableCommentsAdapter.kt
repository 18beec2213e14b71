/*
 * Turns comment models into typed rows and shows them in a RecyclerView, with ListAdapter diffing
 * against OtableCommentsDiffCallback. The rows are normal comments, blind notices, blocked notices
 * with an unblock action, loading spinners, an over-count label and a read-up-to-here marker.
 * submitConvertedList maps comments through toLocalItems, adds the marker and label, then submits
 * the result; the loading helpers and applyComment copy currentList, edit the copy and resubmit
 * it. getItemViewType sends the row's ViewType ordinal, and onCreateViewHolder maps it back
 * through ViewType.indexOf. Setting highlightCommentId flags one comment for a highlighted bind,
 * and CommentViewHolder picks that up through getAndResetHightLight.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter

import databinding.ItemOtableBlindBinding
import databinding.ItemOtableBlindWithActionBinding
import databinding.ItemOtableCommentBinding
import databinding.ItemOtableLoadingBinding
import databinding.ItemOtableOverCountLabelBinding
import databinding.ItemOtableReadUpToHereBinding
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.CommentStatus

/**
 * tableId, postId and commentAction are handed to each OtableCommentItemView; commentAction also
 * receives the unblock clicks from blocked rows.
 */
class OtableCommentsAdapter(
    private val isCreator: Boolean,
    private val tableId: Long,
    private val postId: String,
    private val commentAction: OtableCommentAction,
) : ListAdapter<Any, OtableCommentsAdapter.BaseViewHolder>(OtableCommentsDiffCallback) {

    /**
     * Only a non-null id that differs from the stored one triggers a search of currentList; if no
     * comment row matches, the id stays stored, and assigning the same id again is ignored.
     */
    var highlightCommentId: String? by HighlightObserver(adapter = this)

    companion object {
        // Produces exactly one row per comment, in the same order, so positions in the result line
        // up with the input list.
        private fun toLocalItems(comments: List<OtablePostComment>): MutableList<Any> {
            val localItems: MutableList<Any> = ArrayList(comments.size)
            for (comment in comments) {
                val localItem: Any = when (comment.status) {
                    CommentStatus.NORMAL -> {
                        // Blocking is only checked for NORMAL comments; restricted, admin-deleted
                        // and deleted comments show their status notice even when the writer is
                        // blocked.
                        if (comment.isBlocked) {
                            LocalItem.BlockedCommentItem(comment.writer.profileId, comment.isReply())
                        } else {
                            LocalItem.CommentItem(comment)
                        }
                    }

                    CommentStatus.TEMPORARY_RESTRICTED -> {
                        LocalItem.TemporaryRestrictedItem
                    }

                    CommentStatus.ADMIN_DELETED -> {
                        LocalItem.AdminDeletedItem
                    }

                    CommentStatus.DELETED -> {
                        LocalItem.DeletedItem
                    }
                }
                localItems.add(localItem)
            }

            // Returns a fresh mutable list, so callers can insert the marker and label without
            // touching any list already submitted.
            return localItems.toMutableList()
        }
    }

    // Marks the matching comment to be highlighted once, then clears the pending id
    private class HighlightObserver(
        initialValue: String? = null,
        private val adapter: OtableCommentsAdapter
    ) : ObservableProperty<String?>(initialValue) {
        /**
         * Runs after the new value is stored, so resetting it to null below re-enters this method
         * and stops at the null check instead of looping.
         */
        override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
            if (oldValue == newValue || newValue == null) {
                return
            }

            val index = adapter.currentList.indexOfFirst {
                it is LocalItem.CommentItem && it.comment.commentId == newValue
            }

            if (index != -1) {
                val commentItem = adapter.currentList[index] as LocalItem.CommentItem
                commentItem.comment.isHightLightOnce = true
                adapter.notifyItemChanged(index)
                adapter.highlightCommentId = null
            }
        }
    }

    /**
     * The adapter holds List<Any>, but getItemViewType casts every entry to LocalItem, so anything
     * else submitted fails when it is laid out.
     */
    sealed class LocalItem private constructor(
        val viewType: ViewType
    ) {

        class CommentItem(val comment: OtablePostComment) : LocalItem(ViewType.Comment)

        /**
         * The data objects are singletons, so DiffUtil sees them as the same row with the same
         * content on every submit.
         */
        data object LoadingItem : LocalItem(ViewType.Loading)

        data object OverCountLabelItem : LocalItem(ViewType.OverCountLabel)

        /**
         * Kept open so the status notices below can be data objects with a fixed text and gravity.
         */
        open class BlindItem(@StringRes val resId: Int, val gravity: Int) :
            LocalItem(ViewType.Blind)

        open class BlindWithActionItem(
            val actionId: String,
            @StringRes val resId: Int,
            @StringRes val actionResId: Int,
            val isReply: Boolean,
        ) : LocalItem(ViewType.BlindWithAction)

        /**
         * The profile id doubles as the actionId, so the unblock callback receives the writer's
         * profile id rather than a comment id.
         */
        class BlockedCommentItem(
            val profileId: String,
            isReply: Boolean,
        ) : BlindWithActionItem(
            actionId = profileId,
            resId = R.string.OtableCommentsActivity_blind_reason_by_blocked_user,
            actionResId = R.string.OtableCommentsActivity_blind_delete,
            isReply = isReply
        )

        data object TemporaryRestrictedItem : BlindItem(
            R.string.OtableCommentsActivity_blind_reason_by_restricted_user,
            Gravity.CENTER_VERTICAL
        )

        data object AdminDeletedItem : BlindItem(
            R.string.OtableCommentsActivity_blind_reason_by_admin,
            Gravity.CENTER
        )

        data object DeletedItem :
            BlindItem(
                R.string.OtableCommentsActivity_reason_deleted,
                Gravity.CENTER
            )

        /**
         * A class rather than an object: each submit creates a new instance that equals no earlier
         * one, so DiffUtil matches it by class but reports its content as changed.
         */
        class ReadUpToHereItem : LocalItem(ViewType.ReadUpToHere)

        enum class ViewType {
            Comment,
            Loading,
            OverCountLabel,
            Blind,
            BlindWithAction,
            ReadUpToHere
            ;

            companion object {
                /**
                 * Reverses getItemViewType's ordinal, so both sides always agree on the enum
                 * order; an ordinal outside entries throws.
                 */
                fun indexOf(index: Int): ViewType {
                    return entries[index]
                }
            }
        }
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class LoadingViewHolder(binding: ItemOtableLoadingBinding) : BaseViewHolder(binding.root)

    class OverCountLabelViewHolder(binding: ItemOtableOverCountLabelBinding) :
        BaseViewHolder(binding.root)

    class CommentViewHolder(val commentView: OtableCommentItemView) :
        BaseViewHolder(commentView.itemView()) {
        fun bind(comment: LocalItem.CommentItem) {
            // The flag is read here at bind time, so only the bind that follows notifyItemChanged
            // in HighlightObserver sees the highlight.
            val andResetHightLight = comment.comment.getAndResetHightLight()
            commentView.bind(comment.comment, andResetHightLight)
        }
    }

    class BlindViewHolder(val binding: ItemOtableBlindBinding) : BaseViewHolder(binding.root) {
        fun bind(item: LocalItem.BlindItem) {
            with(binding) {
                // Gravity varies per notice: CENTER_VERTICAL for temporarily restricted writers,
                // CENTER for admin-deleted and deleted comments.
                tvBlindForReason.gravity = item.gravity
                tvBlindForReason.setText(item.resId)
            }
        }
    }

    class BlindWithActionViewHolder(val binding: ItemOtableBlindWithActionBinding) :
        BaseViewHolder(binding.root) {
        fun bind(item: LocalItem.BlindWithActionItem, onAction: (String) -> Unit) {
            with(binding) {
                ivReply.setVisibleOrGone(item.isReply)
                tvBlindForReason.setText(item.resId)
                tvBlindAction.setText(item.actionResId)
                // The lambda captures this item's actionId, so a recycled holder reports the id of
                // the row it was last bound to.
                tvBlindAction.onClick { onAction(item.actionId) }
            }
        }
    }

    class ReadUpToHereViewHolder(binding: ItemOtableReadUpToHereBinding) :
        BaseViewHolder(binding.root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> holder.bind(getItem(position) as LocalItem.CommentItem)
            is BlindViewHolder -> holder.bind(getItem(position) as LocalItem.BlindItem)
            is BlindWithActionViewHolder -> {
                val item = getItem(position)
                // BlockedCommentItem is the only BlindWithActionItem subclass created in this
                // adapter; its action calls onClickUnblock.
                if (item is LocalItem.BlockedCommentItem) {
                    holder.bind(item, commentAction::onClickUnblock)
                }
            }

            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal becomes the RecyclerView view type, so ViewTypes share a pool only with
        // rows of the same kind.
        return (currentList[position] as LocalItem).viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Builds one holder per ViewType; loading, over-count and read-up-to-here holders only
        // inflate a layout and are never bound with data.
        return when (LocalItem.ViewType.indexOf(viewType)) {
            LocalItem.ViewType.Comment -> {
                val commentItemView = OtableCommentItemView(
                    parent.context,
                    ItemOtableCommentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    tableId = tableId,
                    postId = postId,
                    listener = commentAction,
                )

                CommentViewHolder(commentItemView)
            }

            LocalItem.ViewType.Loading -> {
                LoadingViewHolder(
                    ItemOtableLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            LocalItem.ViewType.OverCountLabel -> {
                OverCountLabelViewHolder(
                    ItemOtableOverCountLabelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            LocalItem.ViewType.Blind -> {
                BlindViewHolder(
                    ItemOtableBlindBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            LocalItem.ViewType.BlindWithAction -> {
                BlindWithActionViewHolder(
                    ItemOtableBlindWithActionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            LocalItem.ViewType.ReadUpToHere -> {
                ReadUpToHereViewHolder(
                    ItemOtableReadUpToHereBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Returns -1 when the list has no marker, for example when the read comment was the last one.
     */
    fun readUpToHerePosition(): Int = currentList.indexOfFirst { it is LocalItem.ReadUpToHereItem }

    fun commentIndexToPosition(commentId: Long): Int {
        // Returns an adapter position that counts loading, notice and marker rows, or -1 when no
        // comment has that id.
        return currentList.indexOfFirst { it is LocalItem.CommentItem && it.comment.commentIdAsLong() == commentId }
    }

    fun submitConvertedList(
        comments: List<OtablePostComment>,
        showOverCountLabel: Boolean,
        readUpToCommentId: Long? = null,
        callback: Runnable? = null
    ) {
        val newData = toLocalItems(comments)

        readUpToCommentId?.let { commentId ->
            // The marker goes after the last matching comment, unless that comment is the final item
            val index = newData.indexOfLast { it is LocalItem.CommentItem && it.comment.commentIdAsLong() == commentId }
            // Example: comments A, B, C with readUpToCommentId of B give index 1 and lastIndex 2,
            // so the marker goes at 2: A, B, marker, C. For C, index 2 fails the range and no
            // marker is added. lastIndex is taken before the label is appended.
            if (index in 0 until newData.lastIndex) {
                newData.add(index + 1, LocalItem.ReadUpToHereItem())
            }
        }

        // Added after the marker, so the label is always the final row.
        if (showOverCountLabel) {
            newData.add(LocalItem.OverCountLabelItem)
        }

        // ListAdapter diffs in the background; callback runs once the new list is committed, when
        // positions such as readUpToHerePosition are valid.
        submitList(newData, callback)
    }

    fun addLoadingAtLast() {
        // Keeps at most one trailing spinner when this is called repeatedly.
        if (currentList.lastOrNull() is LocalItem.LoadingItem) return
        val newList = currentList.toMutableList().apply { add(LocalItem.LoadingItem) }
        submitList(newList)
    }

    /**
     * Removes at most one spinner from each end, and resubmits only if one was found.
     */
    fun removeLoadingIfExist() {
        val newData = currentList.toMutableList()
        var changed = false
        if (newData.lastOrNull() is LocalItem.LoadingItem) {
            newData.removeAt(newData.lastIndex)
            changed = true
        }
        if (newData.firstOrNull() is LocalItem.LoadingItem) {
            newData.removeAt(0)
            changed = true
        }

        if (changed) {
            submitList(newData)
        }
    }

    fun showLoadingAtFirst() {
        // Keeps at most one leading spinner; this shifts every following position by one until
        // removeLoadingIfExist runs.
        if (currentList.firstOrNull() is LocalItem.LoadingItem) return
        val newList = currentList.toMutableList().apply { add(0, LocalItem.LoadingItem) }
        submitList(newList)
    }

    /**
     * Matches by string commentId and swaps in the converted row, which can turn a comment into a
     * notice row if its status changed; with no match the unchanged copy is still submitted.
     */
    fun applyComment(comment: OtablePostComment) {
        val newList = currentList.toMutableList()
        val index = newList.indexOfFirst {
            it is LocalItem.CommentItem && it.comment.commentId == comment.commentId
        }
        if (index != -1) {
            newList.removeAt(index)
            newList.addAll(index, toLocalItems(listOf(comment)))
        }
        submitList(newList)
    }

    /**
     * Returns null when the first row is not a comment, for example while a leading spinner is
     * shown.
     */
    fun getFirstItem(): LocalItem.CommentItem? {
        return getComment(0)
    }

    fun getComment(position: Int): LocalItem.CommentItem? {
        return currentList.getOrNull(position) as? LocalItem.CommentItem
    }

    /**
     * Returns null for out-of-range positions and for non-comment rows.
     */
    fun getCommentIdByPos(commentPos: Int): String? {
        return (currentList.getOrNull(commentPos) as? LocalItem.CommentItem)?.comment?.commentId
    }
}

/**
 * Rows are the same comment when their ids match (other rows: the same kind of row); a comment row's
 * content is the same while its comment is equal.
 */
private object OtableCommentsDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * A comment that turns into a blocked or notice row changes class, so DiffUtil treats it as a
     * removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is OtableCommentsAdapter.LocalItem.CommentItem && newItem is OtableCommentsAdapter.LocalItem.CommentItem) {
            oldItem.comment.commentId == newItem.comment.commentId
        } else if (oldItem is OtableCommentsAdapter.LocalItem.BlockedCommentItem && newItem is OtableCommentsAdapter.LocalItem.BlockedCommentItem) {
            oldItem.profileId == newItem.profileId
        } else {
            oldItem::class == newItem::class
        }

    /**
     * CommentItem and BlockedCommentItem are plain classes, so the comment itself is compared for
     * CommentItem, while two BlockedCommentItem instances only compare equal when they are the
     * same object.
     */
    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is OtableCommentsAdapter.LocalItem.CommentItem && newItem is OtableCommentsAdapter.LocalItem.CommentItem) {
            oldItem.comment == newItem.comment
        } else {
            oldItem == newItem
        }
}
