/*
 * A ShowCommentWriteFormState value pairing an Article with a Comment, compared by data-class
 * equality.
 */
package unnamed

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment

data class OpenCommentProfile(val article: Article, val comment: Comment) : ShowCommentWriteFormState
