/*
 * Builds cache keys from a Uri, normally just the Uri's string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriCacheKeyer implements KeyProvider {

    @Override
    public String key(Object data, RequestOptions options) {
        return key((Uri) data, options);
    }

    public String key(Uri uri, RequestOptions options) {
        // android.resource URIs get a dash and the night mode appended, so the light and dark
        // versions of a resource are cached separately.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            return uri + "-" + ConfigurationUtils.getNightMode(options.getContext().getResources().getConfiguration());
        }
        return uri.toString();
    }

}
