package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList
import net.daum.android.cafe.model.popular.PopularContent

/**
 * Sample text row shown at position 0 out of 10.
 */
internal val PopularTextListItemContent: @Composable () -> Unit = {
    PopularTextListItem(
        // Sample content used to render the item
        popularContent = PopularContent(
            "한국",
            1,
            "Uzlo",
            "samplecafe",
            "LnOm",
            "1580001",
            "https://i1.cdn.example/cfile264/image/2521655056C3E39B08D6B8",
            "샘플카페",
            "Y",
            "https://www.portal.example/",
            "#FAF58C",
            null,
            "출처 : https://www.instagram.com/p/sample/",
            "20160201",
            emptyList(),
            ""
        ),
        read = false,
        position = 0,
        totalCount = 10,
        onClick = PopularTextListItemAction
    )
}
