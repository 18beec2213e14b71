/*
 * Renders one OtableSearchPostListItem from a fixed sample PostSearchItem, passing handlers for
 * item clicks and cafe clicks that do nothing. The body takes a Composer and a changed-flags
 * integer. It may skip the whole group when the flags and the composer allow it. Otherwise it
 * calls the item, with trace start and end events around the call only while tracing is active.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.time.OffsetDateTime
import net.daum.android.cafe.activity.search.result.post.PostSearchItem
import net.daum.android.cafe.v5.presentation.model.OcafeImage

@Suppress("ktlint:standard:function-naming")
internal object OtableSearchPostListItemLambda1 : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0xb) == 2) {
            // The flags check alone is not enough: changed = 2 masks to 2 and skips only if
            // composer.skipping is true, while changed = 6 masks to 2 as well, because bit 4 lies
            // outside 0xb.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1423646160,
                changed,
                -1,
                "net.daum.android.cafe.v5.presentation.screen.otable.search.composable.ComposableSingletons\$OtableSearchPostListItemKt.lambda-1.<anonymous> (OtableSearchPostListItem.kt:94)",
            )
        }
        // The sample creation date is OffsetDateTime.now() on each recomposition. Both click
        // callbacks are empty singletons, so tapping the post or its cafe has no effect here.
        OtableSearchPostListItem(
            postSearchItem =
                PostSearchItem(
                    articleId = "0",
                    cafeId = 0L,
                    cafeName = "테이블이름",
                    postTitle = "게시글 리스트-제목",
                    body = "글내용",
                    bodyImageUrl = OcafeImage.empty(),
                    originalBodyImageUrl = "",
                    boardUrl = "",
                    authorName = "",
                    authorThumbnailImageUrl = "",
                    commentCount = 0,
                    viewCount = 9999,
                    createDate = OffsetDateTime.now(),
                    isOnlyDateFormat = true,
                ),
            onItemClick = OtableSearchPostListItemLambda1Item1,
            onCafeClick = OtableSearchPostListItemLambda1Item2,
            composer,
            440,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
