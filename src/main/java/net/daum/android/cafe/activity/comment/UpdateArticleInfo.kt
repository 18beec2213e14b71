/*
 * Emits an UpdateArticleInfo event on the view model's comment events, carrying the given article,
 * board and member plus a popular flag.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Member
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateArticleInfo(
    model: CommentsViewModel,
    article: Article,
    board: Board,
    member: Member,
) {
    with(model) {
        // The fourth argument is true only when article.mode equals "POPULAR" exactly. Any other
        // mode, including a different letter case, gives false.
        commentsViewEvent.emit(
            CommentUiEvent.UpdateArticleInfo(
                article,
                board,
                member,
                article.mode == "POPULAR",
            ),
        )
    }
}
