/*
 * Supplies the share-helper properties for one cafe article: link, title, description, image,
 * analytics section and page, plus a KakaoTalk custom-template send. The scheme params and the
 * permalink both come from a single ShareParams built from the article, the view type and the
 * optional pCode key and value.
 */
package net.daum.android.cafe.activity.share.helper

import android.app.Activity
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.extension.ifNullOrBlank
import net.daum.android.cafe.external.KakaoShareManager
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.image.ShareImageSize
import net.daum.android.cafe.image.convertImageSize
import net.daum.android.cafe.model.Article

class CafeArticleShareHelper(
    private val hostActivity: Activity,
    private val article: Article,
    viewType: ArticleViewType,
    pCodeKey: String? = null,
    pCodeValue: String? = null,
) : BaseShareHelper(hostActivity) {

    /**
     * Must stay above the properties that read it, since property initializers run in declaration
     * order.
     */
    private val shareParams: ShareParams = ShareParams.create(article, viewType, pCodeKey, pCodeValue)

    override val schemeParams: Map<String, String> = shareParams.schemeParams()

    override val shareLinkUrl: String = shareParams.createPermalink()

    override val shareTitle: String =
        "[$titleLabel] ${article.plainTextOfName}"

    override val shareDesc: String =
        article.subcontent

    /**
     * Recomputed on every read; a null or blank converted image URL falls back to defaultImgUrl.
     */
    override val imgUrl: String
        get() = article.imgurl.convertImageSize(ShareImageSize).ifNullOrBlank { defaultImgUrl }

    override val section: Section = viewType.section(article.board)

    override val page: Page = viewType.pageForTab

    override fun sendKakaoTalk() {
        // The template id is stored as an integer resource and widened to Long for the share call.
        val templateId: Long = hostActivity.getResources().getInteger(R.integer.cafe_article_share_template_id).toLong()

        // Template values take precedence over scheme params with the same key
        val templateArgs = schemeParams + mapOf(
            "article_title" to article.plainTextOfName,
            "article_desc" to article.subcontent.take(200),
            "article_image" to imgUrl,
            "cafe_name" to article.cafeInfo.name,
            "comment_count" to article.commentCount.toString(),
            "button_name" to hostActivity.getString(buttonRes),
        )

        // The description argument keeps at most the first 200 characters, so a 350-character
        // subcontent is cut to 200.
        KakaoShareManager.shareCustom(
            hostActivity,
            templateId = templateId,
            templateArgs = templateArgs,
        )
    }
}
