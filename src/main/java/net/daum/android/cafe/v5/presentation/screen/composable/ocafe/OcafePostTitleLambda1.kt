package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.model.TableType

@Suppress("ktlint:standard:property-naming")
internal val `OcafePostTitleLambda1` = @Composable {
    Column {
        // The time is read once, before the call, so date is whatever the clock reads at that
        // moment and differs on each composition.
        val time = OffsetDateTime.now()
        OcafePostTitle(
            title = "맛집투어",
            image = "https://cdn.example/cafe_image/table_default/1.jpg",
            author = "초밥왕",
            date = time,
            tableType = TableType.Certified,
        )
    }
}
