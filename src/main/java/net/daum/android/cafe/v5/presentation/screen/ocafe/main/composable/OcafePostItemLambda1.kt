/*
 * Renders one full-width post item from a fixed LatestPost with likedState = false. All four click
 * handlers are empty, so a tap on the post, user or table, or a dismiss, does nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OcafePostThumbnail
import net.daum.android.cafe.v5.presentation.model.TableType

/**
 * postedAt calls OffsetDateTime.now() inside the composable body, so the timestamp is read again
 * each time this lambda recomposes. thumbnail is OcafePostThumbnail.Unknown, and extras always
 * returns false.
 */
internal val OcafePostItemLambda1: @Composable () -> Unit = {
    OcafePostItem(
        modifier = Modifier.fillMaxWidth(),
        post = LatestPost(
            postId = "181872400920257280",
            tableId = 1000072971,
            categoryId = 1,
            commentCount = 3,
            isNew = false,
            profileImage = OcafeImage(
                path = "http://images.example/table_attach/profile/13af4f6e3198f686e81d26909c1ce491bf15eeb0"
            ),
            tableName = "거지 테이블",
            tableType = TableType.Certified,
            userNickname = "테스트유저",
            userId = "testuser",
            postedAt = OffsetDateTime.now(),
            isUser = true,
            title = "거지들아 점심 뭐먹니",
            thumbnail = OcafePostThumbnail.Unknown,
            textBody = "나는 분식.. 분식도 개비쌈",
            isViewlist = false,
            likeCount = 0,
            penaltyId = "0",
            extras = { false }
        ),
        likedState = false,
        onPostClick = {

        },
        onPostDismiss = {

        },
        onUserClick = {

        },
        onTableClick = {

        }
    )
}
