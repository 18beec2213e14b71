/*
 * Holds an ad unit id and format fixed at construction, plus an optional label set through a
 * chainable setter.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;

public final class AdRequestBuilder8 {
    public final String adUnitId;
    public final AdFormat adFormat;
    public String label;

    public AdRequestBuilder8(String str, AdFormat adFormat) {
        this.adUnitId = str;
        this.adFormat = adFormat;
    }

    public final AdRequestBuilder8 setLabel(String str) {
        this.label = str;
        return this;
    }
}
