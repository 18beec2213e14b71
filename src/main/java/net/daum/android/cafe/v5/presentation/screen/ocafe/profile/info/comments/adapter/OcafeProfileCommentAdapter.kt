/*
 * Feeds a RecyclerView a list of profile comments, with each row a ComposeView that renders
 * OcafeProfileCommentListItem. onCreateViewHolder wraps a fresh ComposeView and the click callback
 * in a ComposeVH. onBindViewHolder passes the item at that position to the holder's bind, which
 * reaches the ComposeView override through CafeComposeViewHolder. DiffCallback decides how newly
 * submitted lists are matched against the current one.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.adapter

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.ProfileCommentItem

internal class OcafeProfileCommentAdapter(
    private val onClickComment: (item: ProfileCommentItem) -> Unit,
) : ListAdapter<ProfileCommentItem, OcafeProfileCommentAdapter.ComposeVH>(OcafeProfileCommentAdapter.DiffCallback) {

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ComposeVH(
        ComposeView(parent.context),
        onClickComment,
    )

    internal class ComposeVH(
        composeView: ComposeView,
        private val onClickComment: (item: ProfileCommentItem) -> Unit,
    ) : CafeComposeViewHolder<ProfileCommentItem>(composeView) {
        @Composable
        override fun ComposeView(item: ProfileCommentItem, position: Int) {
            OcafeProfileCommentListItem(item, onClickComment)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<ProfileCommentItem>() {
        /**
         * A row counts as the same item only when the comment, post and table ids all match, so an
         * equal commentId under another post or table is treated as a different row.
         */
        override fun areItemsTheSame(oldItem: ProfileCommentItem, newItem: ProfileCommentItem) =
            oldItem.comment.commentId == newItem.comment.commentId &&
                    oldItem.post.postId == newItem.post.postId &&
                    oldItem.table.tableId == newItem.table.tableId

        /**
         * Uses ProfileCommentItem equality, so any differing field causes that row to be rebound.
         */
        override fun areContentsTheSame(
            oldItem: ProfileCommentItem,
            newItem: ProfileCommentItem
        ) =
            oldItem == newItem
    }
}
