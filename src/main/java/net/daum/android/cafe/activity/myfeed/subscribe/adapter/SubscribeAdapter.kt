/*
 * Shows a mixed feed of FeedEntry items in a RecyclerView using five row kinds. getItemViewType
 * maps each entry's class to a ViewType. onCreateViewHolder turns that int back into a ViewType
 * and builds the matching holder with its listener. onBindViewHolder repeats the lookup and casts
 * both holder and item, so all three when blocks must stay in step. List diffs use
 * SubscribeItemDiffCallback, and onLoadMore passes straight to the base class.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import unnamed.AdPlaceholderFeedEntry
import unnamed.AdPlaceholderViewHolder
import unnamed.AdViewHolder2
import unnamed.FeedEntry
import unnamed.FeedEntry.AdFeedEntry.NativeAdEntry
import unnamed.FeedEntry.ArticleFeedItem
import unnamed.FeedEntry.PopularFeedEntry.PopularFeed
import unnamed.FeedPresenter
import unnamed.FeedPresenterHolder
import unnamed.LoadMoreAdapter2
import unnamed.PageListViewHolder
import unnamed.PopularListener
import unnamed.PopularPlaceholderFeedEntry
import unnamed.PopularPlaceholderHolder

class SubscribeAdapter(
    private val contentListener: FeedPresenter,
    private val popularListener: PopularListener,
    private val adListener: () -> Unit,
    onLoadMore: () -> Unit,
) : LoadMoreAdapter2<FeedEntry, RecyclerView.ViewHolder>(SubscribeItemDiffCallback(), onLoadMore) {

    /**
     * The when has no else branch, so every FeedEntry subtype needs a case. The returned ordinal
     * is the int RecyclerView uses to pool holders, so reordering ViewType changes these ints.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is ArticleFeedItem -> ViewType.CONTENT
        is NativeAdEntry -> ViewType.AD
        is AdPlaceholderFeedEntry -> ViewType.AD_PLACEHOLDER
        is PopularFeed -> ViewType.POPULAR
        is PopularPlaceholderFeedEntry -> ViewType.POPULAR_PLACEHOLDER
    }.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The casts below depend on getItemViewType pairing each ViewType with the entry class it
        // came from. Placeholder rows have nothing to bind.
        when (ViewType.get(getItemViewType(position))) {
            ViewType.CONTENT -> (holder as FeedPresenterHolder).bind(getItem(position) as ArticleFeedItem, position)
            ViewType.AD -> (holder as AdViewHolder2).bind(getItem(position) as NativeAdEntry)
            ViewType.AD_PLACEHOLDER -> {}
            ViewType.POPULAR -> (holder as PageListViewHolder).bind(getItem(position) as PopularFeed)
            ViewType.POPULAR_PLACEHOLDER -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.get(viewType)) {
            ViewType.CONTENT -> FeedPresenterHolder.create(parent, contentListener)
            // The !! throws if the ad holder cannot be created.
            ViewType.AD -> AdViewHolder2.create(parent, adListener)!!
            ViewType.AD_PLACEHOLDER -> AdPlaceholderViewHolder.create(parent)
            ViewType.POPULAR -> PageListViewHolder.create(parent, popularListener)
            ViewType.POPULAR_PLACEHOLDER -> PopularPlaceholderHolder.create(parent)
        }
    }

    class SubscribeItemDiffCallback : DiffUtil.ItemCallback<FeedEntry>() {

        override fun areContentsTheSame(oldItem: FeedEntry, newItem: FeedEntry) = oldItem == newItem
        /**
         * Rows are matched by id, and equals then decides whether to rebind. An entry with the
         * same id but changed fields is updated in place.
         */
        override fun areItemsTheSame(oldItem: FeedEntry, newItem: FeedEntry) = oldItem.id == newItem.id
    }

    enum class ViewType {
        CONTENT, AD, AD_PLACEHOLDER, POPULAR, POPULAR_PLACEHOLDER;

        companion object {
            /**
             * This is the inverse of ordinal. An int outside 0..4 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun get(viewType: Int) = values()[viewType]
        }
    }
}
