/*
 * Item lambda for an indexed lazy list of trend keywords: for each position it fetches the keyword
 * from $items and hands the index and keyword to $content. The Object overload unboxes its
 * arguments and forwards them to the typed overload, which works out Compose dirty flags to decide
 * whether to skip.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;

public final class IndexedItemContent implements ImageChangeHandler {
    public final ImageChangeHandler $content;
    public final List $items;

    public IndexedItemContent(List list, ImageChangeHandler imageChangeHandler) {
        this.$items = list;
        this.$content = imageChangeHandler;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.invoke((ItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // When the caller left the scope bits (mask 6) unset, the code compares the scope itself
        // and records 4 if it changed or 2 if not. The index bits (mask 0x30) are filled the same
        // way with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = composer.changed(scope) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked dirty bits equal 146 and the composer is skipping; any other
        // combination recomposes the item.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int)2039820996, (int)dirty, (int)-1, (String)"androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // index must lie inside $items, or List.get throws.
            HomeTrendKeywordItem.Keyword keyword = (HomeTrendKeywordItem.Keyword)this.$items.get(index);
            composer.startReplaceGroup(417620799);
            // Moves the index's change bits into the first slot of the flags for $content and puts
            // the keyword's stability in the next slot; for example, dirty 0x20 gives (0x20 >> 3)
            // & 0xE = 4.
            int contentChanged = (dirty & 0x7E) >> 3 & 0xE | HomeTrendKeywordItem.Keyword.$stable << 3;
            this.$content.invoke((Object)index, keyword, composer, (Object)contentChanged);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
