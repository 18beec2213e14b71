/*
 * A ShowCommentWriteFormState case that carries an Article; its equality compares that article.
 */
package unnamed

import net.daum.android.cafe.model.Article

data class VisitCafe(val article: Article) : ShowCommentWriteFormState
