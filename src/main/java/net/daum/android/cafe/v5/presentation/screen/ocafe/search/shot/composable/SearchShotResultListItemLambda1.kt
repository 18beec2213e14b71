/*
 * Renders a single SearchShotResultListItem with the empty Modifier, an empty string and one
 * OcafeShotSearchPost assembled from literal values, an image, a thumbnail, a tag list and the
 * current time. Its five callbacks all discard what they receive: four take the post itself and
 * the last takes a String.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OcafePostThumbnail
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import java.time.OffsetDateTime

internal object SearchShotResultListItemLambda1 {
    @Composable
    operator fun invoke() {
        val image = OcafeImage("http://images.example/profile/sample-profile")
        // Read on each composition without remember, so the post's time changes with every
        // recomposition.
        val time = OffsetDateTime.now()
        val thumbnail = OcafePostThumbnail.from("https://images.example/attach/sample-thumbnail")
        // Seven strings handed to the post in this order, and the list is rebuilt on each
        // recomposition.
        val list = listOf("판교역맛집", "데이트", "카페", "분위기", "현대백화점", "서비스", "팬케이크하우스")
        SearchShotResultListItem(
            Modifier,
            "",
            OcafeShotSearchPost(
                1000072971L,
                image,
                "거지 테이블",
                "작은고래",
                "거지들아 점심 뭐먹니",
                "나는 분식.. 분식도 개비쌈",
                false,
                3,
                1,
                false,
                thumbnail,
                list,
                time,
                "181872400920257280",
                false
            ),
            SearchShotResultListItemLambda1Callback1,
            SearchShotResultListItemLambda1Callback2,
            SearchShotResultListItemLambda1Callback3,
            SearchShotResultListItemLambda1Callback4,
            SearchShotResultListItemLambda1Callback5
        )
    }
}
