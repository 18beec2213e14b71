/*
 * Declares the comment reads and actions for one article, identified by cafe, board and article
 * ids, each returned as a Flow. Page reads emit Comments: the first or last page, the image or
 * memo comments, the pages before or after a given comment id, and the pages around a response
 * body id, either exact or closest. The remaining calls read or set the interest flag of the
 * article, or report or delete a comment, emitting Unit when done.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.Comments

/**
 * The comments of an article, page by page, and the actions on them; CafeCommentsRepositoryImpl
 * serves them from CommentsApi.
 */
interface CommentsRepository {
    fun getFirstComments(cafeId: String, boardId: String, articleId: String): Flow<Comments>

    fun getLastComments(cafeId: String, boardId: String, articleId: String): Flow<Comments>

    fun getImageComments(cafeId: String, boardId: String, articleId: String): Flow<Comments>

    fun getMemoComments(cafeId: String, boardId: String, articleId: String): Flow<Comments>

    /**
     * commentId is the anchor the previous or next page is taken from.
     */
    fun getPreviousComments(cafeId: String, boardId: String, articleId: String, commentId: String): Flow<Comments>

    fun getNextComments(cafeId: String, boardId: String, articleId: String, commentId: String): Flow<Comments>

    /**
     * Both target reads locate comments by the numeric responseBodyId, not by a string comment id.
     */
    fun getTargetExactComments(cafeId: String, boardId: String, articleId: String, responseBodyId: Int): Flow<Comments>

    fun getTargetClosestComments(cafeId: String, boardId: String, articleId: String, responseBodyId: Int): Flow<Comments>

    fun getIsInterestedArticle(cafeId: String, boardId: String, articleId: String): Flow<Boolean>

    fun setIsInterestedArticle(cafeId: String, boardId: String, articleId: String, isInterestedArticle: Boolean): Flow<Unit>

    fun spamComment(cafeId: String, boardId: String, articleId: String, commentId: String): Flow<Unit>

    fun deleteComment(cafeId: String, boardId: String, articleId: String, commentId: String): Flow<Unit>
}
