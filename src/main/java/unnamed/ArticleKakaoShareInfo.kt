/*
 * Collects the title, description, image, link and scheme parameters used to share an article, and
 * sends them through a KakaoTalk template. One ArticleScheme, built from the article, view type
 * and optional strings, supplies both the permalink and the scheme parameters. The view type picks
 * the page, and with the article's board it picks the section.
 */
package unnamed

import net.daum.android.cafe.R

import android.app.Activity
import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.image.ImageVariant
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Article

class ArticleKakaoShareInfo(
    val activity: Activity,
    val article: Article,
    type: ArticleViewType,
    extra: String? = null,
    str: String? = null
) :
    ShareInfo(activity) {
    /**
     * Kotlin initializes properties in declaration order, so this must stay above schemeParams and
     * shareLinkUrl, which read it.
     */
    private val scheme: ArticleScheme = ArticleScheme.create(article, type, extra, str)

    /**
     * ShareImages' square image is the fallback for the converted thumbnail URL.
     */
    override fun getImgUrl() = ThumbnailUrls.convertImageSize(article.imgurl, ImageVariant).ifNullOrBlank { ShareImages.getSquareImage(activity) }

    override val page: Page = type.pageForTab

    override val schemeParams: Map<String, String> = scheme.schemeParams()

    override val section: Section = type.section(article.board)

    override val shareDesc: String = article.subcontent

    override val shareLinkUrl: String = scheme.createPermalink()

    override val shareTitle: String = "[다음카페] " + article.getPlainTextOfName()

    override fun sendKakaoTalk() {
        val resources = activity.resources
        // The template id is read from an integer resource and widened to Long for shareCustom.
        val templateId = resources.getInteger(R.integer.cafe_article_share_template_id).toLong()

        val customParam = mapOf(
            "article_title" to article.plainTextOfName,
            "article_desc" to article.subcontent.take(200),
            "article_image" to getImgUrl(),
            "cafe_name" to article.cafeInfo.name,
            "comment_count" to article.commentCount.toString(),
            "button_name" to resources.getString(buttonRes)
        )

        // Custom values win over scheme values with the same key
        val kakaoShareParams = schemeParams + customParam
        KakaoShareManager.shareCustom(activity, templateId = templateId, customParams = kakaoShareParams)
    }
}
