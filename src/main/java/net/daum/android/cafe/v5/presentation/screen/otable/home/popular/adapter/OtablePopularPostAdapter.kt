/*
 * Shows popular posts in a RecyclerView with one row type for each post state: a Compose row for
 * normal posts, and inflated views for posts whose author is blocked and for blinded posts.
 * getItemViewType picks the state for each item as a ViewType ordinal. onCreateViewHolder turns
 * that ordinal into the matching holder and hands it only the callbacks it needs. onBindViewHolder
 * then dispatches on the holder's class. Item diffing is done by PostDiffCallback, and the base
 * list adapter also receives onLoadMore.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.LatestBlindedPostBinding
import databinding.LatestBlockedBinding
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.OtablePopularPost
import net.daum.android.cafe.v5.presentation.screen.otable.home.popular.composable.OtablePopularPostListItem
import net.daum.android.cafe.widget.recycler.BaseListAdapter

class OtablePopularPostAdapter(
    val onClick: (String) -> Unit,
    val onClickUnblock: (String) -> Unit,
    val onClickCommentList: (OtablePopularPost) -> Unit,
    val onClickRecommend: (OtablePopularPost) -> Unit,
    val onClickPeekBlind: (OtablePopularPost) -> Unit,
    onLoadMore: () -> Unit,
) : BaseListAdapter<OtablePopularPost, RecyclerView.ViewHolder>(PostDiffCallback, onLoadMore) {
    /**
     * The viewType values come only from getItemViewType as ViewType ordinals, so the two sides
     * match as long as both use ordinal; any other value fails with an error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.POST.ordinal -> ComposeVH.create(parent, onClick, onClickCommentList, onClickRecommend)
            ViewType.BLOCKED.ordinal -> BlockedVH.create(parent, onClickUnblock)
            ViewType.BLINDED.ordinal -> BlindedVH.create(parent, onClickPeekBlind)
            else -> error("Invalid Type")
        }
    }

    /**
     * The holder's class already reflects the item's state, so each branch binds an item of the
     * state its layout was made for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        when (holder) {
            is ComposeVH -> holder.bind(item, position)
            is BlockedVH -> holder.bind(item)
            is BlindedVH -> holder.bind(item)
        }
    }

    object PostDiffCallback : DiffUtil.ItemCallback<OtablePopularPost>() {
        override fun areItemsTheSame(oldItem: OtablePopularPost, newItem: OtablePopularPost): Boolean {
            // isBlocked is part of the identity here. Blocking or unblocking an author therefore
            // makes DiffUtil treat the row as a removed item and a new one, instead of rebinding
            // the old holder with a different layout.
            return oldItem.postId == newItem.postId && oldItem.isBlocked == newItem.isBlocked
        }

        override fun areContentsTheSame(oldItem: OtablePopularPost, newItem: OtablePopularPost): Boolean {
            // Full data-class equality, so any changed field, such as a comment count, triggers a
            // rebind.
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Blinded is checked first. A post that is both blinded and blocked is shown as BLINDED;
        // only a non-blinded, blocked post is shown as BLOCKED.
        return when {
            item.isBlinded -> ViewType.BLINDED.ordinal
            item.isBlocked -> ViewType.BLOCKED.ordinal
            else -> ViewType.POST.ordinal
        }
    }

    class BlockedVH(
        val binding: LatestBlockedBinding,
        val onClickUnblock: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OtablePopularPost) {
            // Passes the author's id, not the post id, because unblocking applies to the author.
            binding.root.onClick { onClickUnblock(item.authorId) }
        }

        companion object {
            fun create(parent: ViewGroup, onClickUnblock: (String) -> Unit): BlockedVH {
                val binding = LatestBlockedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BlockedVH(binding, onClickUnblock)
            }
        }
    }

    class BlindedVH(
        val binding: LatestBlindedPostBinding,
        val onClickPeek: (OtablePopularPost) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OtablePopularPost) {
            // Hands over the whole post, so the peek handler has everything it needs to reveal the
            // content.
            binding.root.onClick { onClickPeek(item) }
        }

        companion object {
            fun create(parent: ViewGroup, onClickPeekBlind: (OtablePopularPost) -> Unit): BlindedVH {
                val binding = LatestBlindedPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BlindedVH(binding, onClickPeekBlind)
            }
        }
    }

    class ComposeVH(
        composeView: ComposeView,
        val onClick: (String) -> Unit,
        val onClickCommentList: (OtablePopularPost) -> Unit,
        val onClickRecommend: (OtablePopularPost) -> Unit,
    ) : CafeComposeViewHolder<OtablePopularPost>(composeView) {

        @Composable
        override fun ComposeView(item: OtablePopularPost, position: Int) {
            OtablePopularPostListItem(
                Modifier.fillMaxWidth(),
                item,
                onClick,
                onClickCommentList,
                onClickRecommend,
            )
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onClick: (String) -> Unit,
                onClickCommentList: (OtablePopularPost) -> Unit,
                onClickRecommend: (OtablePopularPost) -> Unit,
            ): ComposeVH {
                // No layout is inflated here: the bare ComposeView gets its content from the
                // ComposeView override above.
                return ComposeVH(ComposeView(parent.context), onClick, onClickCommentList, onClickRecommend)
            }
        }
    }

    /**
     * The declaration order sets the ordinal values used as RecyclerView view types.
     */
    enum class ViewType {
        POST,
        BLOCKED,
        BLINDED,
    }
}
