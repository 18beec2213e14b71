/*
 * Shows a blinded LatestPost as a fixed row. The adapter builds it through create, which inflates
 * the layout, and then calls bind, whose only job is to hand the bound item to the peek callback
 * when the row is tapped.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.LatestBlindedPostBinding
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.v5.presentation.model.LatestPost

class OtableLatestBlindedPostVH(
    private val binding: LatestBlindedPostBinding,
    private val onClickPeek: (LatestPost) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LatestPost) {
        // Set again on every bind so a recycled holder reports the item it now shows, not an
        // earlier one.
        binding.root.onClick { onClickPeek(item) }
    }

    companion object {
        fun create(parent: ViewGroup, onClickPeekBlind: (LatestPost) -> Unit): OtableLatestBlindedPostVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LatestBlindedPostBinding.inflate(layoutInflater, parent, false)
            return OtableLatestBlindedPostVH(binding, onClickPeekBlind)
        }
    }
}
