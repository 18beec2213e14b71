/*
 * Accepts a URL string unless its normalized scheme is in the blocked list.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UrlSchemeValidator {
    public static final UrlSchemeValidator INSTANCE = new UrlSchemeValidator();
    // Schemes for which isValidScheme returns false
    public static final List blockedSchemes = CollectionsKt.listOf(new String[]{"javascript", "file", "content", "", "url", "data"});
    public static final int $stable = 0;

    public final boolean isValidScheme(String str) {
        Uri parse = Uri.parse(str);
        if (parse == null) {
            return false;
        }
        return !CollectionsKt.contains(blockedSchemes, parse.normalizeScheme().getScheme());
    }
}
