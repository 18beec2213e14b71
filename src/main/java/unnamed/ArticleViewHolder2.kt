/*
 * Fills one row of a profile article list from an Article and routes taps to an
 * ArticleClickListener6. The companion create inflates the row binding without attaching it, and
 * bind is then called for each position, possibly more than once for a recycled holder. bind sets
 * every view's state in both branches, so a reused row shows nothing from an earlier article.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.profile.Article
import net.daum.android.cafe.util.DateUtil
import java.util.Date

internal class ArticleViewHolder7 private constructor(
    private val binding: ItemProfileArticleBinding,
    private val listener: ArticleClickListener6
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(article: Article, position: Int) {
        // The thumbnail shows only when the image URL is non-null and non-empty and the article
        // reports an image. Otherwise the view is hidden and no load starts.
        val hasThumbnailImage = !article.imgurl.isNullOrEmpty() && article.hasImage()
        binding.thumbnailImage.isVisible = hasThumbnailImage
        if (hasThumbnailImage) {
            // The URL is rewritten to request a 150 by 150 cropped still image rather than the
            // full-size original.
            val imageSpec = ImageSpec.CropSpec(150, 150).stillImage()
            val imageUrl = ThumbnailUrls.convertImageSize(article.imgurl, imageSpec)
            binding.thumbnailImage.loadImage(
                imageUrl,
                ImageLoadOption().placeholder(R.drawable.popular_image_loading)
            )
        }
        binding.titleText.text = article.name.fromHtml()
        // Without a user id the subtitle is empty. Otherwise the builder joins name, date, a new
        // badge and the view count, in that order, with a dot drawable between them. An empty
        // username shows the anonymous label.
        binding.subTitleText.text = if (article.userid.isNotEmpty()) {
            val badgedTextBuilder = BadgedTextBuilder(
                itemView.context,
                R.drawable.article_info_seperate_dot
            )
            badgedTextBuilder.addText(
                if (article.username.isNotEmpty()) article.username.fromHtml() else itemView.context.getString(R.string.ProfileCommentArticle_view_anonymous)
            )
            val formattedRegDate = DateUtil.formatArticleList(Date(article.regDateTime))
            badgedTextBuilder.addText(formattedRegDate)
            badgedTextBuilder.addNewBadge(article.new)
            badgedTextBuilder.addText(
                itemView.context.getString(R.string.ProfileArticle_view_count) + " " + article.viewCount
            )
            badgedTextBuilder.build()
        } else {
            ""
        }
        binding.fldnameText.text = article.fldname?.fromHtml() ?: ""
        val hasComment = article.commentCount > 0
        binding.commentButton.isVisible = hasComment
        if (hasComment) {
            // The comment callback gets the position modulo 20, not the raw position: position 45
            // gives 5, and position 20 gives 0.
            val subPosition = position % 20
            binding.commentButton.count = article.commentCount
            binding.commentButton.setOnClickListener { listener.onClickComment(article, subPosition) }
        } else {
            // Rows with no comments hide the button and also make it unclickable, so a listener
            // left from an earlier bind cannot fire.
            binding.commentButton.isClickable = false
        }
        // onClick throttles clicks, so a fast double tap does not open the article twice.
        itemView.onClick {
            listener.onClick(article, position)
        }
    }
    
    companion object {
        /**
         * Passing false to inflate leaves attaching the row to the RecyclerView.
         */
        fun create(viewGroup: ViewGroup, listener: ArticleClickListener6): ArticleViewHolder7 {
            val binding = ItemProfileArticleBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ArticleViewHolder7(binding, listener)
        }
    }

}
