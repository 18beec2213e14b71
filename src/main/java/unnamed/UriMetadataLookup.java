/*
 * Looks up a string for a key in a per-URI map, found by the URI's string form.
 */
package unnamed;

import android.net.Uri;

public final class UriMetadataLookup {
    public final SparseStringMap cache;

    public UriMetadataLookup(SparseStringMap sparseStringMap) {
        this.cache = sparseStringMap;
    }

    public final String lookup(Uri uri, String first, String second, String key) {
        // A null URI, or one absent from the cache, gives null.
        SparseStringMap entry = uri != null ? (SparseStringMap) this.cache.get(uri.toString()) : null;
        if (entry == null) {
            return null;
        }
        return (String) entry.get(key);
    }
}
