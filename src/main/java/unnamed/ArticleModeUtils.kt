package unnamed

import net.daum.android.cafe.model.ArticleType

/**
 * The article mode that screens pass along with an article (ArticleInfo.mode, the comments screen's
 * MODE extra) is the name of its ArticleType.
 */
object ArticleModeUtils {
    @JvmStatic
    fun isMemo(mode: String?): Boolean = mode == ArticleType.MEMO.name
}

fun String?.isMemo(): Boolean = ArticleModeUtils.isMemo(this)
