/*
 * Holds one process-wide TypefaceRequestCache and one AsyncTypefaceCache, created when the class
 * loads; the getters always return these same instances, so every caller shares them.
 */
package unnamed;

import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.TypefaceRequestCache;

public abstract class TypefaceCaches {
    public static final TypefaceRequestCache globalTypefaceRequestCache = new TypefaceRequestCache();
    public static final AsyncTypefaceCache globalAsyncTypefaceCache = new AsyncTypefaceCache();
    public static final AsyncTypefaceCache getGlobalAsyncTypefaceCache() {
        return globalAsyncTypefaceCache;
    }

    public static final TypefaceRequestCache getGlobalTypefaceRequestCache() {
        return globalTypefaceRequestCache;
    }
}
