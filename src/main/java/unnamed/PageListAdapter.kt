package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.myfeed.subscribe.adapter.viewholder.PopularPagerViewHolder

/**
 * The pages of the subscribe feed's popular row, side by side in its pager list: one
 * PopularPagerViewHolder per page, whose article taps go to [listener].
 */
class PageListAdapter(
    private val popularFeed: FeedEntry.PopularFeedEntry.PopularFeed,
    private val listener: PopularListener,
) : RecyclerView.Adapter<PopularPagerViewHolder>() {

    override fun getItemCount(): Int = popularFeed.pageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularPagerViewHolder =
        PopularPagerViewHolder.create(parent, listener)

    override fun onBindViewHolder(holder: PopularPagerViewHolder, position: Int) {
        holder.bind(popularFeed.pageList[position])
    }
}
