/*
 * Declares a factory that builds the write-article view model for a group code, board id and write
 * type.
 */
package unnamed

import net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.model.Article

interface ArticleCreateParams {
    /**
     * The article argument defaults to null, so callers may omit it.
     */
    fun create(
        grpCode: String,
        boardId: String,
        type: WriteType,
        article: Article? = null,
    ): CafeWriteArticleViewModel
}
