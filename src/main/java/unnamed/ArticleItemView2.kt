/*
 * Renders one article row of a search result list by filling the inflated layout from an Article
 * and the current searchCondition, then setting which parts are visible. A blocked article gets
 * only a status title, while any other gets a thumbnail, title, content, writer, date, comment
 * count and read-count line. The whole row and the comment button share one click listener, and
 * buildContent and buildHeadPrefix supply the content text and the bracketed title prefix.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.ImageLoader
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleState
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.DateUtil

/**
 * 검색 결과 아이템
 */
class ArticleItemView2(context: Context) : LinearLayout(context), ClickListenerBinder<Article> {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout and every bind step reaches them through this binding.
     */
    private val binding: SearchArticleItemBinding = SearchArticleItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Compared with "writer" and "subject" to pick the fields that go through setBold. For
     * example, "writer" applies it to the username, "subject" to both the content and the title,
     * and any other value to the title only.
     */
    var searchCondition = ""
    var totalBoardSearch = false

    init {
        // Each row takes the full parent width, and its height follows its content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Bind may run more than once on the same view, so the shared block after the if/else sets
     * visibility for both blocked and unblocked articles instead of relying on earlier state.
     */
    override fun bind(vm: Article, listener: View.OnClickListener) {
        val blocked = ArticleState.isBlocked(vm.bbsdepth)
        val notBlocked = !blocked

        with(binding) {
            if (blocked) {
                // A blocked article shows only one of two fixed status strings as its title. Every
                // other view is hidden further down.
                if (ArticleState.isBlind(vm.bbsdepth)) {
                    titleText.setText(R.string.SearchContent_text_article_blind)
                } else {
                    titleText.setText(R.string.SearchContent_text_article_nope)
                }
            } else {

                val hasComments = vm.commentCount > 0

                // Reset here because only the first image-load lambda turns imageMargin2 back on,
                // and only when there are comments.
                imageMargin2.setGone()

                if (!vm.imgurl.isNullOrEmpty()) {
                    // The image URL is converted to a 150 by 150 crop of a still image before
                    // loading.
                    val thumbnailUrl = ThumbnailUrls.convertImageSize(
                        vm.imgurl, ImageSpec.CropSpec(
                            150,
                            150,
                        ).stillImage()
                    )
                    ImageLoader.loadBitmap(
                        thumbnailImage,
                        thumbnailUrl,
                        ImageLoadOption.articleThumbnail
                            .rounded(10f)
                            .border(
                                0.77f,
                                R.color.border_search_image
                            ),
                        {
                            // This lambda keeps the thumbnail and moves the spacing from
                            // imageMargin to imageMargin2 when there are comments.
                            imageMargin.setGone()
                            imageMargin2.setVisibleOrGone(hasComments)
                        },
                        {
                            // This lambda hides the thumbnail and shows imageMargin only when
                            // there are no comments.
                            thumbnailImage.setGone()
                            imageMargin.setVisibleOrGone(!hasComments)
                        }
                    )
                } else {
                    imageMargin.setVisible()
                }

                titleText.text =
                    if (searchCondition == "writer") {
                        val title = vm.plainTextOfName
                        SpannableStringBuilder("${buildHeadPrefix(vm)}${title}")
                    } else {
                        "${buildHeadPrefix(vm)}${vm.plainTextOfName.setBold(vm.searchQuery!!)}".fromHtml()
                    }
                // The font size is read from AppSettings on every bind, so a changed setting
                // applies to rows bound later.
                titleText.setTextSize(AppSettings.articleTitleFontSizeSP)

                groupName.text = vm.fldname

                contentText.setText(buildContent(vm))
                // The row is hidden when the built content is empty.
                contentText.setVisibleOrGone(buildContent(vm).isNotEmpty())

                // Only a writer search passes the username through setBold, and searchQuery must
                // then be non-null.
                val name: String = if (searchCondition == "writer") {
                    vm.username.setBold(vm.searchQuery!!)
                } else {
                    vm.username
                }
                // An empty username falls back to the anonymous label. Otherwise the name is
                // parsed as HTML.
                val nickName = if (name.isNotEmpty()) name.fromHtml()
                else resources.getString(R.string.ArticleItem_text_anonymous)


                nickNameText.text = nickName

                // The accessibility description embeds the same nickname that is displayed.
                nickNameText.setContentDescription(
                    context.getString(R.string.acc_writer, nickName)
                )

                dateText.text = DateUtil.formatArticleList(DateUtil.parse(vm.regDateTime))

                commentButtonText.text = vm.commentCount.toString()
                // The comment count, its button and both margins are shown together only when the
                // count is above zero.
                commentButton.setVisibleOrGone(hasComments)
                commentMargin.setVisibleOrGone(hasComments)
                commentMargin2.setVisibleOrGone(hasComments)
                if (hasComments) {
                    // The listener is attached only when the button can be seen.
                    commentButton.setOnClickListener(listener)
                }

                // Builds a single read-count entry with the dot separator drawable and returns the
                // styled text together with a matching content description.
                val (text, contentDescription) = BadgedTextBuilder(
                    context,
                    R.drawable.article_info_seperate_dot
                )
                    .addText(
                        CafeTextUtils.getTemplateMessage(
                            context,
                            R.string.ArticleView_read_count,
                            CountFormatter.getFormattedCount(vm.viewCount)
                        ),
                        false
                    )
                    .buildWithContentDescription()

                extraInfoText.text = text
                extraInfoText.contentDescription = contentDescription
            }

            // Visibility is recomputed here for both states, so a blocked article hides parts that
            // an earlier bind left visible.
            thumbnailImage.setVisibleOrGone(if (notBlocked) !vm.imgurl.isNullOrEmpty() else false)
            titleText.isEnabled = notBlocked
            contentText.setVisibleOrGone(if (notBlocked) contentText.text.isNotEmpty() else false)
            nickNameText.setVisibleOrGone(if (notBlocked) nickNameText.text.isNotEmpty() else false)
            dateText.setVisibleOrGone(notBlocked)
            groupName.setVisibleOrGone(notBlocked)
            extraInfoText.setVisibleOrGone(notBlocked)
            // The comment views are set only in the unblocked branch, so a blocked article hides
            // them here.
            if (blocked) {
                commentButton.setGone()
                commentMargin.setGone()
                commentMargin2.setGone()
            }
            nickNameText.requestLayout()

            // The whole row uses the same listener as the comment button.
            setOnClickListener(listener)
            this@ArticleItemView2.applyAccessibilityInfo(Button::class)
        }
    }

    /**
     * Only a "subject" search passes the content through setBold, which requires a non-null
     * searchQuery. Every other search only parses the content as HTML.
     */
    fun buildContent(const: Article) = if ("subject" == searchCondition) {
        const.content.setBold(const.searchQuery!!).fromHtml()
    } else {
        const.content.fromHtml()
    }


    companion object {
        @JvmStatic
        fun buildHeadPrefix(const: Article): String {
            return if (const.headContent.isNotEmpty()) {
                "[ ${const.headContent} ] "
            } else {
                ""
            }
        }
    }

}
