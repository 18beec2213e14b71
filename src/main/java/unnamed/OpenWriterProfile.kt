/*
 * Carries an article as a ShowCommentWriteFormState; equality follows the article.
 */
package unnamed

import net.daum.android.cafe.model.Article

internal data class OpenWriterProfile(
    val article: Article
) : ShowCommentWriteFormState
