/*
 * Holds the ad unit id, ad format and request label taken from an AdRequestBuilder8, and serves as
 * a lookup key. Equality and hashing use only the unit id and format, so the label rides along as
 * data. The label can be read back with getRequestId, and the format with getFormatName as a
 * lowercase text.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;

import java.util.Locale;
import java.util.Objects;

public final class AdRequestKey {
    public final String adUnitId;
    public final AdFormat format;
    public final String requestId;

    public AdRequestKey(AdRequestBuilder8 builder) {
        this.adUnitId = builder.adUnitId;
        this.format = builder.adFormat;
        this.requestId = builder.label;
    }

    /**
     * Two keys with the same unit id and format are equal even when their request ids differ,
     * which matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        AdFormat adFormat;
        if (obj instanceof AdRequestKey) {
            AdRequestKey other = (AdRequestKey) obj;
            if (this.adUnitId.equals(other.adUnitId) && (adFormat = this.format) != null && other.format != null && adFormat.equals(other.format)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.adUnitId, this.format);
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * Lowercasing with Locale.ENGLISH gives the same text on every device locale, for example
     * BANNER becomes "banner"; a null format gives "unknown".
     */
    public final String getFormatName() {
        AdFormat adFormat = this.format;
        return adFormat == null ? "unknown" : adFormat.name().toLowerCase(Locale.ENGLISH);
    }

    public final String getRequestId() {
        return this.requestId;
    }
}
