/*
 * Renders ProfileArticleItem values as Compose rows inside a RecyclerView. ListAdapter diffs each
 * submitted list with DiffCallback. onCreateViewHolder wraps a fresh ComposeView in ComposeVH, and
 * onBindViewHolder hands it the item and its position. ComposeVH gives OcafeProfilePostListItem
 * the item and the two click callbacks passed to the adapter.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.adapter

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.ProfileArticleItem

class OcafeProfilePostAdapter(
    private val onClickPost: (ProfileArticleItem) -> Unit,
    private val onClickComment: (ProfileArticleItem) -> Unit
) :
    ListAdapter<ProfileArticleItem, OcafeProfilePostAdapter.ComposeVH>(DiffCallback) {

    override fun onBindViewHolder(holder: ComposeVH, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVH {
        val context = parent.context
        val composeView = ComposeView(context)
        return ComposeVH(composeView, onClickPost, onClickComment)
    }

    class ComposeVH(
        composeView: ComposeView,
        val onClickPost: (ProfileArticleItem) -> Unit,
        val onClickComment: (ProfileArticleItem) -> Unit,
    ) : CafeComposeViewHolder<ProfileArticleItem>(composeView) {
        @Composable
        override fun ComposeView(item: ProfileArticleItem, position: Int) {
            OcafeProfilePostListItem(item, onClickPost, onClickComment)
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ProfileArticleItem>() {
        /**
         * Two items are the same row only when both the table id and the post id match, so equal
         * post ids under different tables stay separate rows.
         */
        override fun areItemsTheSame(
            oldItem: ProfileArticleItem,
            newItem: ProfileArticleItem,
        ): Boolean = oldItem.table.tableId == newItem.table.tableId && oldItem.post.postId == newItem.post.postId

        /**
         * Relies on ProfileArticleItem's equals; without an override this is identity, so every
         * newly built item would rebind.
         */
        override fun areContentsTheSame(
            oldItem: ProfileArticleItem,
            newItem: ProfileArticleItem,
        ): Boolean = oldItem == newItem
    }
}
