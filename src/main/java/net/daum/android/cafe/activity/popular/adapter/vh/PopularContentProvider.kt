/*
 * Supplies preview data through Compose's PreviewParameterProvider: each value in the sequence
 * renders as its own preview, so the popular items are drawn once with an icon and once without.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.daum.android.cafe.model.popular.PopularContent

/**
 * Sample popular contents for the popular items' previews.
 */
class PopularContentProvider : PreviewParameterProvider<PopularContent> {
    /**
     * The second item leaves icon at its default value, so previews also cover a row without the
     * HOT icon.
     */
    override val values: Sequence<PopularContent> = sequenceOf(
        PopularContent(
            title = "Popular article title",
            rnum = 1,
            grpname = "Sample cafe",
            contents = "The first lines of the article",
            icon = PopularContent.Icon.HOT,
        ),
        PopularContent(
            title = "Another popular article",
            rnum = 2,
            grpname = "Sample cafe",
            contents = "The first lines of the article",
        ),
    )
}
