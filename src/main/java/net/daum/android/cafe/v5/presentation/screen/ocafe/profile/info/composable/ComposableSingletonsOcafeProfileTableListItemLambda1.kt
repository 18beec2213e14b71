/*
 * Lays out two sample table list items in a column, filled with hard-coded text, a sample
 * thumbnail URL, the current time and a restriction status built from two nulls.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.model.TableRestrictionStatus

internal object ComposableSingletonsOcafeProfileTableListItemLambda1 {
    @Composable
    operator fun invoke() {
        // Arrangement.Top packs the two items against the top of the column, one after the other.
        Column(verticalArrangement = Arrangement.Top) {
            // Sets every parameter, including cafeName, with a four-digit comment count; createdAt
            // is read again on each call, so the timestamp shifts between compositions.
            OcafeProfileTableListItem(
                modifier = Modifier.fillMaxWidth(),
                thumbnailSrc = "https://cdn.example/table_attach/sample",
                title = "그것이 알고 싶다",
                cafeName = "육칠팔팔",
                commentCount = 9999,
                createdAt = OffsetDateTime.now(),
                status = TableRestrictionStatus(null, null),
                eachCommentCountEnabled = true,
            ) {}
            // Leaves cafeName out, so it takes its default, and uses a three-digit count to show
            // the shorter form next to the first item.
            OcafeProfileTableListItem(
                modifier = Modifier.fillMaxWidth(),
                thumbnailSrc = "https://cdn.example/table_attach/sample",
                title = "그것이 알고 싶다",
                commentCount = 999,
                createdAt = OffsetDateTime.now(),
                status = TableRestrictionStatus(null, null),
                eachCommentCountEnabled = true,
            ) {}
        }
    }
}
