/*
 * Caches text layout results keyed by their layout input. A size other than 1 uses an LruCache of
 * that size; size 1 keeps only the last key and result in two fields. get treats any result whose
 * resolved fonts have gone stale as a miss.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.caches.LruCache;

public final class TextLayoutCache {

    public final LruCache cache;

    public TextLayoutCacheKey lastKey;

    public TextLayoutResult lastValue;
    public static final int $stable = 8;

    public TextLayoutCache() {
        this(0, 1, null);
    }

    public TextLayoutCache(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument form: bit 1 of the mask set means no size was given, so
        // TextLayoutCache() passes 0 with mask 1 and gets size 8.
        this((i2 & 1) != 0 ? 8 : i);
    }

    public TextLayoutCache(int size) {
        // a size of 1 keeps only the last entry in fields instead of a cache
        this.cache = size != 1 ? new LruCache(size) : null;
    }

    public final TextLayoutResult get(androidx.compose.ui.text.v textLayoutInput) {
        TextLayoutCacheKey key = new TextLayoutCacheKey(textLayoutInput);
        LruCache localCache = this.cache;
        TextLayoutResult result;
        if (localCache != null) {
            result = (TextLayoutResult) localCache.get(key);
        } else {
            // In single-entry mode any key differing from the last one is a miss.
            if (!Intrinsics.areEqual(this.lastKey, key)) {
                return null;
            }
            result = this.lastValue;
        }
        if (result == null) {
            return null;
        }
        // A stale result is reported as a miss but stays stored until replaced.
        if (result.getMultiParagraph().getIntrinsics().getHasStaleResolvedFonts()) {
            return null;
        }
        return result;
    }

    public final void put(androidx.compose.ui.text.v textLayoutInput, TextLayoutResult textLayoutResult) {
        LruCache localCache = this.cache;
        if (localCache != null) {
            localCache.put(new TextLayoutCacheKey(textLayoutInput), textLayoutResult);
        } else {
            this.lastKey = new TextLayoutCacheKey(textLayoutInput);
            this.lastValue = textLayoutResult;
        }
    }
}
