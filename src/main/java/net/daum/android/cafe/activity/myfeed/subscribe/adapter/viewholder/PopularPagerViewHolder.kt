/*
 * Shows one page of the popular feed row: a category heading above a fixed set of item slots.
 * create inflates the page layout, and init marks the category text as a heading. bind fills each
 * slot from the page's item list. Taps on a slot go to the listener with the item's scheme URL,
 * the page category and the item title.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.PopularPagerBinding
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrInVisible
import unnamed.FeedEntry.PopularFeedEntry.PopularFeed.PopularPage
import unnamed.PopularItemView
import unnamed.PopularListener

/**
 * One page of the popular row; an article tap goes to [listener] (the subscribe screen's article
 * opening).
 */
class PopularPagerViewHolder private constructor(private val binding: PopularPagerBinding, private val listener: PopularListener) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, listener: PopularListener): PopularPagerViewHolder {
            // The view is not attached to the parent here, because the RecyclerView attaches
            // holder views itself.
            val binding = PopularPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PopularPagerViewHolder(binding, listener)
        }
    }

    init {
        binding.categoryText.isAccessibilityHeading = true
    }

    fun bind(page: PopularPage) {
        binding.categoryText.text = page.category
        val childCount = binding.popularItemLayout.getChildCount()
        // Each child slot shows one item of the page; slots without an item stay invisible.
        for (index in 0 until childCount) {
            // Items past the slot count are never shown; for example, 5 slots and 7 items show
            // only the first 5.
            val item = page.itemList.getOrNull(index)
            val childAt = binding.popularItemLayout.getChildAt(index)
            // Every child of the item layout must be a PopularItemView, or this cast throws.
            val view = childAt as PopularItemView
            // Invisible rather than gone keeps the empty slot's space, so the filled slots stay in
            // place.
            view.setVisibleOrInVisible(item != null)
            item?.let {
                view.bind(item)
                // The tap handler is set again on each bind, so a recycled slot opens its current
                // item.
                view.onClick {
                    listener.onArticleClick(item.schemeUrl, page.category, item.title)
                }
            }
        }
    }
}
