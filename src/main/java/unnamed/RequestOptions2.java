/*
 * Immutable snapshot of ad request options copied from a RequestOptionsBuilder and compared by
 * value.
 */
package unnamed;

import java.util.Objects;

public final class RequestOptions2 {
    public final int maxAdCount;
    public final int minAdCount;
    public final int refreshIntervalSec;
    public final boolean testMode;
    public final int adSlotType;
    public final AudioAttributesWrapper targeting;
    public final int widthPx;
    public final int heightPx;

    public RequestOptions2(RequestOptionsBuilder builder) {
        this.maxAdCount = builder.maxAdCount;
        this.minAdCount = builder.minAdCount;
        this.refreshIntervalSec = builder.refreshIntervalSec;
        this.testMode = false;
        this.adSlotType = builder.adSlotType;
        this.targeting = builder.targeting;
        this.widthPx = builder.widthPx;
        this.heightPx = builder.heightPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses and other types never compare equal, because the exact runtime class must
        // match.
        if (obj == null || RequestOptions2.class != obj.getClass()) {
            return false;
        }
        RequestOptions2 other = (RequestOptions2) obj;
        // Compares counts, refresh interval, slot type, size and targeting. targeting must be
        // non-null on this side, or the call throws NullPointerException.
        return this.maxAdCount == other.maxAdCount && this.minAdCount == other.minAdCount && this.refreshIntervalSec == other.refreshIntervalSec && this.adSlotType == other.adSlotType && this.widthPx == other.widthPx && this.heightPx == other.heightPx && this.targeting.equals(other.targeting);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The boolean slots are constants, so the hash depends only on fields that equals
        // compares, and equal objects hash equally. Objects.hash also accepts a null targeting.
        return Objects.hash(Integer.valueOf(this.maxAdCount), Integer.valueOf(this.minAdCount), Integer.valueOf(this.refreshIntervalSec), false, false, Integer.valueOf(this.adSlotType), this.targeting, Integer.valueOf(this.widthPx), Integer.valueOf(this.heightPx), false, false);
    }
}
