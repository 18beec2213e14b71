/*
 * Stacks two SearchShotQueryListItem rows in a top-arranged Column, one per overload: a
 * RecentShotQueryModel with two String callbacks, then two plain strings with one String callback,
 * where every callback ignores its argument.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import java.time.OffsetDateTime

internal object SearchShotQueryListItemLambda1 {
    @Composable
    operator fun invoke() {
        // Not wrapped in remember, so each recomposition rebuilds the model with a fresh
        // timestamp.
        val time = OffsetDateTime.now()
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            SearchShotQueryListItem(
                Modifier,
                RecentShotQueryModel(
                    "최근 검색어가 긴 경우 여기까지 나와요ㅎㅎㅎㅎ",
                    time
                ),
                SearchShotQueryListItemLambda1Callback1,
                SearchShotQueryListItemLambda1Callback2
            )
            SearchShotQueryListItem(
                Modifier,
                "최근",
                "최근 검색어가 긴 경우 여기까지 나와요ㅎㅎㅎㅎ",
                SearchShotQueryListItemLambda1Callback3
            )
        }
    }
}
