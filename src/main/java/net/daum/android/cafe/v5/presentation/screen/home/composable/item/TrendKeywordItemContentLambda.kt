/*
 * Renders one lazy-list row: it tracks whether the scope and the index changed, skips when nothing
 * did, and otherwise runs the keyword content for that item in a replaceable group.
 */
package net.daum.android.cafe.v5.presentation.screen.home.composable.item

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

internal class TrendKeywordItemContentLambda(
    private val items: List<Any>,
    private val itemContent: (
        index: Int,
        item: HomeTrendKeywordItem.Keyword,
        composer: Composer,
        changed: Int,
    ) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Keeps the change flags the caller reported, and otherwise asks the composer: the scope
        // gives 4 if changed or 2 if the same, and the index gives 32 or 16.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when bit 0 is clear, flags 2, 16 and 128 are set, and the composer is
        // skipping.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)",
                )
            }
            val keyword = items[index] as HomeTrendKeywordItem.Keyword
            composer.startReplaceGroup(1282644932)
            // Moves the index flags into the first slot, because index is itemContent's first
            // parameter: 32 becomes (32 shr 3) and 14 = 4.
            itemContent.invoke(
                index,
                keyword,
                composer,
                ((dirty and 126) shr 3) and 14,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
