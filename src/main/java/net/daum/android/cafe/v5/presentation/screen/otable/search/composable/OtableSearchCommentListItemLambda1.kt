/*
 * Renders one OtableSearchCommentListItem from a fixed sample CommentSearchItem, with a click
 * handler that does nothing, as a composable body that takes a Composer and a changed-flags
 * integer. Each call first checks whether the whole group can be skipped. Otherwise it runs the
 * item call, and it brackets that call with trace start and end events only while tracing is
 * active.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.time.OffsetDateTime
import net.daum.android.cafe.activity.search.result.post.CommentSearchItem
import net.daum.android.cafe.v5.presentation.model.OcafeImage

@Suppress("ktlint:standard:function-naming")
internal object OtableSearchCommentListItemLambda1 : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0xb) == 2) {
            // Matching flags alone do not skip: the composer must also report skipping. For
            // example, changed = 2 gives 2 and 0xb = 2 and may skip, while changed = 3 gives 3 and
            // falls through to recompose.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                910225962,
                changed,
                -1,
                "net.daum.android.cafe.v5.presentation.screen.otable.search.composable.ComposableSingletons\$OtableSearchCommentListItemKt.lambda-1.<anonymous> (OtableSearchCommentListItem.kt:99)",
            )
        }
        // Both dates come from OffsetDateTime.now(), so every recomposition builds the sample item
        // with the current time instead of a fixed one.
        OtableSearchCommentListItem(
            commentSearchItem =
                CommentSearchItem(
                    articleId = "0",
                    boardUrl = "0",
                    cafeId = 0L,
                    cafeName = "테이블이름",
                    postTitle = "게시글 리스트-제목",
                    body = "글내용",
                    bodyImageUrl = "",
                    authorImageUrl = OcafeImage.empty(),
                    baseUrl = "",
                    authorName = "",
                    dateString = "",
                    commentLikeCount = 0,
                    createDate = OffsetDateTime.now(),
                    lastCommentDate = OffsetDateTime.now(),
                    isOnlyDateFormat = true,
                ),
            onItemClick = OtableSearchCommentListItemLambda1Item,
            composer,
            56,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
