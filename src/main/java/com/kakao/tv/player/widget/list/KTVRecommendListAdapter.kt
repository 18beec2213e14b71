/*
 * Shows ClipLink items in a RecyclerView, where every row is a KTVRecommendViewHolder that shares
 * one listener for clicks and viewable-impression URLs.
 */
package com.kakao.tv.player.widget.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.models.impression.ClipLink

internal class KTVRecommendListAdapter(private val listener: Listener) :
    RecyclerView.Adapter<KTVRecommendViewHolder>() {

    private var items = emptyList<ClipLink>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KTVRecommendViewHolder {
        return KTVRecommendViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: KTVRecommendViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<ClipLink>) {
        this.items = items
        // The list is not diffed, so every visible row is refreshed and rebound, even if only one
        // item changed.
        notifyDataSetChanged()
    }

    internal interface Listener {
        fun onClickRecommend(clipLink: ClipLink?)
        fun onItemViewableImpression(url: String)
    }
}
