package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.loadImage
import unnamed.FeedEntry.PopularFeedEntry.PopularFeed.PopularItem

/**
 * One article slot of a popular page (item_subscribe_popular_item): title, cafe name, comment
 * count (hidden at 0) and a thumbnail (its frame hidden when the article has none).
 */
class PopularItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = PopularItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(item: PopularItem) {
        binding.titleText.text = item.title
        binding.cafeNameText.text = item.cafeName
        val hasComment = item.commentCount > 0
        binding.commentCountDot.setVisibleOrGone(hasComment)
        binding.commentCountText.setVisibleOrGone(hasComment)
        binding.commentCountText.text = item.commentCount.toString()
        val thumbnail = item.thumbnail
        binding.thumbnailLayout.setVisibleOrGone(!thumbnail.isNullOrEmpty())
        if (!thumbnail.isNullOrEmpty()) {
            binding.thumbnailImage.loadImage(thumbnail)
        }
    }
}
