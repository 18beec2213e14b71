/*
 * Feeds the latest-posts list. getItemViewType sorts each LatestPostItem into a ViewType,
 * onCreateViewHolder builds the matching holder from that ordinal, and onBindViewHolder binds it
 * by holder class. Normal, blinded and blocked rows all hold a LatestPost and are told apart by
 * its flags, while ads and ad placeholders are their own item subtypes. PostDiffCallback and
 * onLoadMore go straight to BaseListAdapter.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.LatestPostItem
import net.daum.android.cafe.widget.recycler.BaseListAdapter

class OtableLatestPostAdapter(
    private val onClickPostListener: OtableLatestPostComposeVH.ClickListener,
    private val onClickUnblock: (String) -> Unit,
    private val onClickPeekBlind: (LatestPost) -> Unit,
    onLoadMore: () -> Unit,
) : BaseListAdapter<LatestPostItem, RecyclerView.ViewHolder>(PostDiffCallback(), onLoadMore) {

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is LatestPost -> when {
                // Blinded is checked before blocked, so a post with both flags shows as a blinded
                // row.
                item.isBlinded -> ViewType.BLINDED.ordinal
                item.isBlocked -> ViewType.BLOCKED.ordinal
                else -> ViewType.POST.ordinal
            }

            is LatestPostItem.AdItem.Ad -> ViewType.AD.ordinal
            is LatestPostItem.AdItem.Placeholder -> ViewType.AD_PLACEHOLDER.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class runs first with the same position, and the item is then read again for
        // the typed bind. A placeholder holder matches no branch and gets no item data.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        when (holder) {
            is OtableLatestPostComposeVH -> holder.bind(item as LatestPost, position)
            is OtableLatestBlockedVH -> holder.bind(item as LatestPost)
            is OtableLatestBlindedPostVH -> holder.bind(item as LatestPost)
            is AdViewHolder -> holder.bind(item as LatestPostItem.AdItem.Ad)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.get(viewType)) {
            ViewType.POST -> OtableLatestPostComposeVH.create(parent, onClickPostListener)
            ViewType.BLINDED -> OtableLatestBlindedPostVH.create(parent, onClickPeekBlind)
            ViewType.BLOCKED -> OtableLatestBlockedVH.create(parent, onClickUnblock)
            ViewType.AD -> AdViewHolder.create(parent)
            ViewType.AD_PLACEHOLDER -> AdPlaceholderViewHolder.create(parent)
        }
    }

    enum class ViewType {
        POST, BLOCKED, AD, AD_PLACEHOLDER, BLINDED;

        companion object {
            /**
             * Turns an ordinal from getItemViewType back into its entry. A value outside 0..4
             * throws from the array lookup.
             */
            operator fun get(i: Int): ViewType = values()[i]
        }
    }

    class PostDiffCallback : DiffUtil.ItemCallback<LatestPostItem>() {
        override fun areItemsTheSame(oldItem: LatestPostItem, newItem: LatestPostItem): Boolean {
            return when {
                // A post whose blocked or blinded flag flips counts as a different item. Its row
                // is then replaced rather than rebound, which lets it switch view type.
                oldItem is LatestPost && newItem is LatestPost ->
                    oldItem.postId == newItem.postId && oldItem.isBlocked == newItem.isBlocked && oldItem.isBlinded == newItem.isBlinded
                oldItem is LatestPostItem.AdItem && newItem is LatestPostItem.AdItem -> oldItem.id == newItem.id
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: LatestPostItem,
            newItem: LatestPostItem
        ): Boolean {
            // Uses the items' equals. A false result makes the same holder rebind with the new
            // item.
            return oldItem == newItem
        }
    }
}
