/*
 * An immutable ShowCommentWriteFormState value carrying an article, one comment and the comment
 * list. Equality and hashing cover all three fields.
 */
package unnamed

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment

data class LoadCommentImageList(
    val article: Article,
    val comment: Comment,
    val commentList: List<Comment>
) : ShowCommentWriteFormState {
    override fun toString(): String {
        return "LoadCommentImageList(article=" + article + ", comment=" + comment + ", commentList=" + commentList + ")"
    }
}
