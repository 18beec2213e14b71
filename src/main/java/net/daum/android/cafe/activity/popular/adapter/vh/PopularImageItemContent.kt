/*
 * Renders a single image item at position 0 from a PopularContent whose sixteen constructor
 * arguments are all hard-coded and passed by position, with an Int click handler that ignores its
 * input. The output depends only on how PopularImageItem draws these fixed values.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList
import net.daum.android.cafe.model.popular.PopularContent

/**
 * Held as a composable lambda value rather than a function, so it must be invoked from inside a
 * composition.
 */
internal val PopularImageItemContent: @Composable () -> Unit = {
    PopularImageItem(
        position = 0,
        // Sample content used to render the item
        popularContent = PopularContent(
            "한국",
            1,
            "Uzlo",
            "samplecafe",
            "LnOm",
            "1580001",
            "https://t1.cdn.example/cafe_image/brunche/banner/brunche1f2f2 2.png",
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
        onClick = PopularImageItemAction
    )
}
