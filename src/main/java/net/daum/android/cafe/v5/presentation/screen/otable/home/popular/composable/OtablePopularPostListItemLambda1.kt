/*
 * Builds one OtablePopularPostListItem from a hard-coded OtablePopularPost and wires its three
 * callbacks to the sibling singleton handlers, which ignore their arguments, so the item renders
 * with no navigation or other side effects.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular.composable

import androidx.compose.runtime.Composable
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OtablePopularPost

/**
 * The timestamp comes from OffsetDateTime.now() on every run of the lambda rather than from
 * remembered state, so each recomposition can show a different time.
 */
internal object OtablePopularPostListItemLambda1 {
    // Sample list item with fixed data
    val content: @Composable () -> Unit = {
        val time = OffsetDateTime.now()
        val imageUrl = OcafeImage("https://cdn.example/table_attach/1010407482/782d6b081449bd72c63b6400fe50e1a07552223b")

        OtablePopularPostListItem(
            item = OtablePopularPost(
                opubId = 2471L,
                id = "181872400920257280",
                ordinal = 1,
                type = 3,
                hashchat = false,
                nickName = "샘플닉네임",
                nickImageId = "cumwp",
                time = time,
                authSign = true,
                title = "거지들아 점심 뭐먹니",
                content = "나는 분식.. 분식도 개비쌈",
                imageUrl = imageUrl,
                viewCount = 0,
            ),
            onClick = OtablePopularPostListItemLambda11,
            onImageClick = OtablePopularPostListItemLambda12,
            onMenuClick = OtablePopularPostListItemLambda13,
        )
    }
}
