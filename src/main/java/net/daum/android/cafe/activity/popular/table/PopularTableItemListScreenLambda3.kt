/*
 * Draws one PopularImageListItem built from hard-coded PopularContent, shown as not favorited and
 * at position 0. Because every value is a fixed literal and no data source is read, the item
 * renders the same on every composition.
 */
package net.daum.android.cafe.activity.popular.table

import androidx.compose.runtime.Composable
import net.daum.android.cafe.activity.popular.adapter.vh.PopularImageListItem
import net.daum.android.cafe.model.popular.PopularContent

@Suppress("FunctionName")
internal object PopularTableItemListScreenLambda3 {
    @Composable
    operator fun invoke() {
        // Image clicks go to PopularTableItemListScreenLambda3Callback, which ignores the clicked
        // index and does nothing.
        PopularImageListItem(
            content =
                PopularContent(
                    grpcd = "한국",
                    idx = 1,
                    datetime = "Uzlo",
                    ssaumjil = "ssaumjil",
                    author = "LnOm",
                    thrmId = "1580001",
                    imageUrl = "https://cdn.example/cafe_image/brunche/banner/brunche1f2f2 2.png",
                    text = "이종격투기",
                    featured = "Y",
                    url = "https://www.portal.example/",
                    bgColor = "#FAF58C",
                    texColor = null,
                    desc =
                        "출처 : https://www.instagram.com/p/sample/",
                    date = "20160201",
                    media = emptyList(),
                    author2 = "",
                ),
            isFavorited = false,
            position = 0,
            onImageClick = PopularTableItemListScreenLambda3Callback,
        )
    }
}
