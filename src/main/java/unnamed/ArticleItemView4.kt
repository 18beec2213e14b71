/*
 * Renders one search-result article row. bind checks the article's bbsdepth to decide whether it
 * is blocked. A blocked article shows only a blind or unavailable title. Any other article fills
 * in the thumbnail, the title, the nickname, the group name, a date and view-count line and the
 * comment count. The visibility of each child is set after both branches, so views that the
 * blocked branch leaves stale from an earlier article are hidden. searchCondition should be set
 * before bind, because it picks which text gets the search query bolded.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleState
import net.daum.android.cafe.util.setting.AppSettings

class ArticleItemView4(context: Context) : LinearLayout(context), ClickListenerBinder<Article> {
    /**
     * Inflated with attachToParent true, so the row layout becomes this LinearLayout's child at
     * construction.
     */
    private val binding: ItemSearchResultMemoArticleBinding = ItemSearchResultMemoArticleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * bind compares this with "content" and "nick". Any other value, including the empty default,
     * leaves both the title and the nickname unbolded.
     */
    var searchCondition: String = ""

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layoutParams = LayoutParams(-1, -2)
    }

    override fun bind(article: Article, onClickListener: View.OnClickListener) {
        val isBlocked: Boolean = ArticleState.isBlocked(article.getBbsdepth())
        val isNormal = !isBlocked
        val attachedItem: Addfiles.Addfile? = article.getAttachedItem()
        var isVisibleImage = false
        // An image counts only when the attached item has a non-empty download URL and the
        // add-files report an image. A null add-files means no image.
        if (attachedItem != null && attachedItem.getDownurl().length > 0) {
            isVisibleImage = article.getAddfiles()?.isHasImage() ?: false
        }
        val binding = this.binding
        if (isBlocked) {
            if (ArticleState.isBlind(article.getBbsdepth())) {
                binding.titleText.setText(R.string.SearchContent_text_article_blind)
            } else {
                binding.titleText.setText(R.string.SearchContent_text_article_nope)
            }
        } else {
            if (isVisibleImage) {
                // Asks for a 150 by 150 cropped still version of the attachment. The !! is covered
                // because isVisibleImage can only be true after the null check above.
                val imageUrl = ThumbnailUrls.convertImageSize(
                    attachedItem!!.getDownurl(),
                    ImageSpec.CropSpec(150, 150).stillImage()
                )
                binding.thumbnailImage.loadBitmap(
                    imageUrl,
                    ImageLoadOption.articleThumbnail
                )
            }

            // The HTML is decoded to plain text first. In the content case, setBold's output is
            // then parsed as HTML again.
            val title: String = article.getName().fromHtml().toString()
            val titleText = binding.titleText
            titleText.text =
                if ("content" == searchCondition) setBold(
                    title,
                    article.getSearchQuery()
                ).fromHtml()
                else SpannedString(title)
            titleText.textSize = AppSettings.articleTitleFontSizeSP
            binding.groupName.text = article.getFldname()

            val nickName =
                if ("nick" == searchCondition) setBold(
                    article.getUsername(),
                    article.getSearchQuery()
                )
                else article.getUsername()
            // The emptiness check runs on the possibly bolded string. If the username is empty and
            // nothing is added, the anonymous label is shown.
            binding.nickNameText.text =
                if (nickName.isNotEmpty()) nickName.fromHtml()
                else getResources().getString(
                    R.string.ArticleItem_text_anonymous
                )

            // The registration date and the read count are joined with the dot drawable as a
            // separator.
            binding.extraInfoText.text = BadgedTextBuilder(
                context,
                R.drawable.article_info_seperate_dot
            ).addText(
                formatArticleList(parse(article.getRegDateTime())),
                true
            ).addText(
                CafeTextUtils.getTemplateMessage(
                    context,
                    R.string.ArticleView_read_count,
                    getFormattedCount(article.getViewCount())
                )
            ).build()
            binding.commentButtonText.text = article.getCommentCount().toString()
        }
        // This runs for blocked and normal articles alike, so the thumbnail stays hidden for
        // blocked ones even if an image exists.
        binding.thumbnailImage.setVisibleOrGone(isNormal && isVisibleImage)
        binding.titleText.isEnabled = isNormal
        binding.nickNameText.setVisibleOrGone(isNormal)
        binding.groupName.setVisibleOrGone(isNormal)
        binding.extraInfoText.setVisibleOrGone(isNormal)
        // The comment button is shown only when there is at least one comment.
        binding.commentButton.setVisibleOrGone(isNormal && article.getCommentCount() > 0)
        binding.nickNameText.requestLayout()
        setOnClickListener(onClickListener)
        // The row and its comment button share one listener, so the listener has to tell them
        // apart by the clicked view.
        binding.commentButton.setOnClickListener(onClickListener)
    }
}
