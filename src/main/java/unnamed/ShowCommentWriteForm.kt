/*
 * A ShowCommentWriteFormState value that carries one ArticleData.
 */
package unnamed

import net.daum.android.cafe.model.article.ArticleData

data class ShowCommentWriteForm(
    val articleData: ArticleData,
) : ShowCommentWriteFormState
