/*
 * Stores the single client object passed at construction, unchanged, in a public field.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzr;

public final class AdClientWrapper extends PlaceholderMarker2 {

    public final zzr client;

    public AdClientWrapper(zzr client) {
        this.client = client;
    }
}
