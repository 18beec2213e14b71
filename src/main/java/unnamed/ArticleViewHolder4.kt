/*
 * Binds one profile Article into a RecyclerView row: a background chosen by ownership, an optional
 * cropped thumbnail, an HTML-decoded title and folder name, a dot-separated subtitle, and a
 * comment-count button. Holders are built only through create and then re-bound for each position.
 * bind therefore resets every view's text and visibility on each call, so nothing carries over
 * from the item a recycled holder showed before. Row clicks go to the shared listener with the
 * position and item captured in that bind call.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.profile.Article
import net.daum.android.cafe.util.DateUtil

class ArticleViewHolder4 private constructor(
    private val binding: ArticleItemBinding,
    private val listener: ArticleClickListener5,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Article,position: Int) {
        binding.root.setBackgroundResource(
            if (item.isMyArticle) R.drawable.ripple_item_bgmyitem
            else R.drawable.ripple_item_btnwhite
        )

        // 썸네일
        val hasImage = item.imgurl?.isNotEmpty() == true
        // Visibility is set in both cases so that a recycled holder that showed a thumbnail hides
        // it for an item without an image URL.
        binding.thumbnailImage.visibility = if (hasImage) View.VISIBLE else View.GONE
        if (hasImage) {
            // The stored URL is rewritten to request a 150 by 150 cropped still image, and the
            // placeholder shows while it loads.
            val thumbnailUrl = ThumbnailUrls.convertImageSize(
                item.imgurl,
                ImageSpec.CropSpec(150, 150).stillImage()
            )
            binding.thumbnailImage.loadImage(
                thumbnailUrl,
                ImageLoadOption().placeholder(R.drawable.popular_image_loading)
            )
        }

        // 제목
        binding.titleText.text = item.name.fromHtml()

        // 서브 타이틀 (닉네임, 날짜 등)
        val hasDataId = item.dataid > 0
        // An item with a dataid of 0 or less gets an empty subtitle. Otherwise the parts are
        // joined by the separator dot: the nickname or the anonymous label, the formatted date,
        // the new badge, and the view-count label followed by the count.
        binding.subTitleText.text =
            if (hasDataId) {
                with(BadgedTextBuilder(itemView.context, R.drawable.article_info_seperate_dot)) {
                    if(item.username.isNotEmpty()) addText(item.username.fromHtml()) else addText(itemView.context.getString(R.string.ProfileCommentArticle_view_anonymous))
                    addText(DateUtil.formatArticleList(item.regDateTime))
                    addNewBadge(item.new)
                    addText("${itemView.context.getString(R.string.ProfileArticle_view_count)} ${item.viewCount}")
                    build()
                }
            } else {
                ""
            }

        // A null folder name yields empty text, which clears any name left from the previous item.
        binding.fldnameText.text = item.fldname?.let { html -> html.fromHtml() } ?: ""

        // 댓글 수
        val hasComments = item.commentCount > 0
        binding.commentButton.visibility = if (hasComments) View.VISIBLE else View.GONE
        if (hasComments) {
            // badgeModel cycles from 0 to 19 with the adapter position, so position 43 gives 3. It
            // goes to the comment listener together with this holder and the item.
            val badgeModel = position % 20
            binding.commentButton.setCount(item.commentCount)
            binding.commentButton.setOnClickListener(CommentClickListener(this@ArticleViewHolder4,item, badgeModel))
        }

        // 전체 아이템 클릭 시
        itemView.onClick(useFeedback = true) {
            listener.onArticleClicked(position, item)
        }
    }


       companion object {


        /**
         * The view is inflated with attachToRoot set to false because RecyclerView adds the row to
         * the parent itself.
         */
        fun create(
            parent: ViewGroup,
            listener: ArticleClickListener5
        ) = ArticleViewHolder4(
            binding = ArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )
       }
    }
