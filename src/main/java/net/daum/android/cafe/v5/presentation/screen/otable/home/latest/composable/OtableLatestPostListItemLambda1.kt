/*
 * Draws one OtableLatestPostListItem from a fixed sample LatestPost and empty callbacks, so the
 * post row can be shown without real data. The sample has isEdited set to true, a likeCount of 0,
 * a commentCount of "0" and an Unknown thumbnail. It also holds two identical recent comments, and
 * isAdEndReached is passed as false.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable

import androidx.compose.runtime.Composable
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.model.CommentShort
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OcafePostThumbnail
import net.daum.android.cafe.v5.presentation.model.TableType

// Post list item rendered with sample data and no-op callbacks.
internal object OtableLatestPostListItemLambda1 {

    /**
     * invoke builds a new LatestPost each time it runs, and editedAt reads OffsetDateTime.now() at
     * that moment, so the edit time shown follows the time of composition.
     */
    @Composable
    fun invoke() {
        // All four callbacks are empty lambdas, so impressions, ad reports and expand taps do
        // nothing here, and extra is a lambda that returns false.
        OtableLatestPostListItem(
            model = LatestPost(
                tableId = "181872400920257280",
                boardId = 1000072971L,
                osId = 1,
                otableId = 3,
                isCertified = false,
                avatarUrl = OcafeImage(value = "http://images.example/profile/sample"),
                username = "거지 테이블",
                level = TableType.Certified,
                cafeUserId = "샘플닉네임",
                cafeIdentifier = "sampleid",
                editedAt = OffsetDateTime.now(),
                isEdited = true,
                title = "거지들아 점심 뭐먹니",
                thumbnail = OcafePostThumbnail.Unknown,
                body = "나는 분식.. 분식도 개비쌈",
                isLiked = false,
                likeCount = 0,
                commentCount = "0",
                recentComments = listOf(
                    CommentShort(
                        userId = 0L,
                        userIdentifier = "", userProfileImage = "", userName = "테스트 사용자 이에요",
                        body = "판교동 샐러드나인에서 플리마켓해요^^"
                    ),
                    CommentShort(
                        userId = 0L,
                        userIdentifier = "",
                        userProfileImage = "",
                        userName = "테스트 사용자 이에요",
                        body = "판교동 샐러드나인에서 플리마켓해요^^"
                    )
                ),
                extra = { false }
            ),
            isAdEndReached = false,
            onImpression = {},
            onAdReport = {},
            onExpand = {},
            onAdExpand = {}
        )
    }

}
