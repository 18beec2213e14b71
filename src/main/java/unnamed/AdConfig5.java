/*
 * Holds an ad configuration whose fields are copied one by one from an AdConfig5Builder when it is
 * built and never change after that: ad unit id, format, request and buffer size.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;

public final class AdConfig5 {
    public final String adUnitId;
    public final AdFormat adFormat;
    public final AdRequest adRequest;
    public final int bufferSize;

    public AdConfig5(AdConfig5Builder adConfig5Builder) {
        this.adUnitId = adConfig5Builder.adUnitId;
        this.adFormat = adConfig5Builder.adFormat;
        this.adRequest = adConfig5Builder.adRequest;
        this.bufferSize = adConfig5Builder.bufferSize;
    }

    @Deprecated
    public final AdFormat getAdFormat() {
        AdFormat adFormat = this.adFormat;
        // A format that was never set reads back as INTERSTITIAL, so callers of this getter never
        // get null.
        return adFormat == null ? AdFormat.INTERSTITIAL : adFormat;
    }

    public final AdRequest getAdRequest() {
        return this.adRequest;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final int getBufferSize() {
        return this.bufferSize;
    }
}
