/*
 * Adds home items to a LazyList as a tiara-tracked section. Each item is keyed by the section id
 * plus its index, every item shares one content type, and each is drawn by HomeItemContent with
 * the shared flag and click callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection

class TiaraItemsSection(
    private val sectionId: String,
    private val flag: Boolean,
    private val onItemClick: (HorizontalHomeItem) -> Unit,
) : Function2<LazyListScope, List<HorizontalHomeItem>, Unit> {
    override fun invoke(
        scope: LazyListScope,
        items: List<HorizontalHomeItem>,
    ) {
        scope.itemsIndexedWithTiaraSection(
            items = items,
            key = { i, item -> TiaraItemKey(sectionId, i) },
            contentType = { _, _ -> ContentTypeProvider(24) },
            itemContent = { i, item ->
                HomeItemContent(item, i, flag, onItemClick)
            },
        )
    }
}
