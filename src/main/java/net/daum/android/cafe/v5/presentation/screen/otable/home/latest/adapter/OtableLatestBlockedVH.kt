/*
 * Shows a LatestPost from a blocked author as a fixed row. create inflates the layout, and bind
 * makes a tap on the row pass the author's id, not the post, to the unblock callback.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.LatestBlockedBinding
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.v5.presentation.model.LatestPost

class OtableLatestBlockedVH(
    private val binding: LatestBlockedBinding,
    private val onClickUnblock: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LatestPost) {
        // Set again on each bind so a recycled holder unblocks the author of its current item.
        binding.root.onClick { onClickUnblock(item.authorId) }
    }

    companion object {
        fun create(parent: ViewGroup, onClickUnblock: (String) -> Unit): OtableLatestBlockedVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LatestBlockedBinding.inflate(layoutInflater, parent, false)
            return OtableLatestBlockedVH(binding, onClickUnblock)
        }
    }
}
