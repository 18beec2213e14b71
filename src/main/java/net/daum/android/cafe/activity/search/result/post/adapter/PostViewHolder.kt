/*
 * Builds and fills the rows of a post search result list. The sealed holder type has three kinds:
 * a cafe article row, a wrapped advertisement layout and a plain loading row. Each kind has a
 * companion create that builds its view against the parent without attaching it, and the adapter
 * calls bind on the article and ad kinds for each position. The article row fills text, thumbnail
 * and comment count from one item and wires its click callbacks. Which spacer views it shows
 * depends on whether a thumbnail exists and whether there are comments.
 */
package net.daum.android.cafe.activity.search.result.post.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import java.util.function.Consumer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.search.result.post.SearchPostItem
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.presentation.model.image.isEmpty
import net.daum.android.cafe.view.advertisement.AdvertisementResult
import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout
import unnamed.CafeArticleItemBinding
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.R
import unnamed.applyAccessibility
import unnamed.commentCountAtMost9999
import net.daum.android.cafe.extension.fromHtml
import unnamed.toDate

sealed class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class CafeArticleViewHolder(val binding: CafeArticleItemBinding) : PostViewHolder(binding.root) {
        fun bind(
            item: SearchPostItem.CafeArticle,
            onArticleClick: (SearchPostItem.CafeArticle) -> Unit,
            onCommentClick: (SearchPostItem.CafeArticle) -> Unit
        ) {
            // Computed once so the thumbnail callbacks, which run after bind returns, pick the
            // same spacer that matches the comment row set below.
            val commentVisible = item.cmtCount > 0
            binding.apply {
                // These views are set to gone first because holders are recycled and an earlier
                // bind may have shown them; nothing in this bind shows tvDot or tvRecommendCount
                // again.
                tvDot.setGone()
                tvRecommendCount.setGone()
                tvImageMargin2.setGone()
                // With no thumbnail, tvImageMargin is shown at once; with one, no image spacer is
                // shown here until the load succeeds or fails.
                if (item.thumbnail.isEmpty) {
                    ivThumbnail.setGone()
                    tvImageMargin.setVisible()
                } else {
                    ivThumbnail.setVisible()
                    ivThumbnail.loadBitmap(
                        item.thumbnail.small,
                        ImageLoadOption.articleThumbnail
                            .rounded(roundDp = 10f)
                            .border(borderDp = .77f, borderColorRes = R.color.border_search_image),
                        onResourceReady = Consumer<Bitmap> {
                            // With comments the second spacer is used, otherwise the first; for
                            // example a post with 3 comments shows tvImageMargin2.
                            if (commentVisible) {
                                tvImageMargin2.setVisible()
                            } else {
                                tvImageMargin.setVisible()
                            }
                        },
                        onFail = Consumer<Exception> {
                            // Failure picks the spacer exactly as success does, so row spacing
                            // does not depend on whether the image loaded.
                            if (commentVisible) {
                                tvImageMargin2.setVisible()
                            } else {
                                tvImageMargin.setVisible()
                            }
                        },
                    )
                }
                tvTitle.text = item.title.fromHtml()
                // The size is read from settings on every bind, so a changed setting reaches each
                // row as it is rebound.
                tvTitle.textSize = AppSettings.getArticleTitleFontSizeSP().toFloat()
                tvGroupName.text = item.cafeName
                tvSummary.text = item.description.fromHtml()
                // A description of only spaces counts as blank and hides the summary view
                // entirely.
                tvSummary.setVisibleOrGone(item.description.isBlank().not())
                tvCreatedAt.text = DateUtil.formatTimeline(root.context, item.pubDate?.toDate())
                tvCommentCountText.text = commentCountAtMost9999(item.cmtCount)
                // The listener is replaced on each bind and captures this item, so a recycled row
                // reports the article it now shows.
                root.onClick {
                    onArticleClick(item)
                }
                tvCommentCount.setVisibleOrGone(commentVisible)
                tvCommentMargin.setVisibleOrGone(commentVisible)
                tvCommentMargin2.setVisibleOrGone(commentVisible)

                // The comment tap is only wired when the count view is visible; with zero comments
                // that view is gone.
                if (commentVisible) {
                    tvCommentCount.onClick {
                        onCommentClick(item)
                    }
                }

                // Receives the raw title and count from the item rather than the rendered text
                // views.
                applyAccessibility(binding, item.title, item.cmtCount)
            }
        }

        companion object {
            fun create(parent: ViewGroup): CafeArticleViewHolder {
                // attachToRoot is false because RecyclerView adds the holder's view itself.
                return CafeArticleViewHolder(CafeArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * The same layout is both the row view and the target of bind.
     */
    class AdvertisementViewHolder(private val layout: PowerlinkAdvertisementLayout) : PostViewHolder(layout) {
        fun bind(advertisement: AdvertisementResult) {
            layout.setState(advertisement)
        }

        companion object {
            fun create(parent: ViewGroup): AdvertisementViewHolder {
                return AdvertisementViewHolder(PowerlinkAdvertisementLayout(parent.context).apply {
                    // The layout is built in code, so it gets explicit RecyclerView params: full
                    // width, height wrapping its content.
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            }
        }
    }

    /**
     * Has no bind method; its inflated layout is shown as is.
     */
    class LoadingViewHolder(view: View) : PostViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): LoadingViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_cafe_article_loading, parent, false)

                return LoadingViewHolder(view)
            }
        }
    }
}
