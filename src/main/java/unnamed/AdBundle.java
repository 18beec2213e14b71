/*
 * Holds three final references set once in the constructor: an ad request, a zzcbv configuration
 * and a response Entry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public final class AdBundle {
    public final AdRequestInfo adRequest;

    public final zzcbv adConfig;

    public final Entry adResponse;

    public AdBundle(AdRequestInfo adRequest, zzcbv adConfig, Entry adResponse) {
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.adResponse = adResponse;
    }
}
