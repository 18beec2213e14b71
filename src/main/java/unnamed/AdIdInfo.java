/*
 * Immutable value pairing an advertising ID string with a limit-ad-tracking flag; two instances
 * are equal only when both fields match, and the hash is built from the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdIdInfo {
    public final String adId;
    public final boolean limitAdTracking;

    public AdIdInfo(String adId, boolean limitAdTracking) {
        this.adId = adId;
        this.limitAdTracking = limitAdTracking;
    }

    /**
     * Kotlin default-argument constructor: when the mask bit with value 2 is set, the flag falls
     * back to false, so (id, true, 2, null) yields limitAdTracking false.
     */
    public AdIdInfo(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? false : z);
    }

    public final String getAdId() {
        return this.adId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdIdInfo)) {
            return false;
        }
        AdIdInfo adIdInfo = (AdIdInfo) obj;
        return Intrinsics.areEqual(this.adId, adIdInfo.adId) && this.limitAdTracking == adIdInfo.limitAdTracking;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.limitAdTracking) + (this.adId.hashCode() * 31);
    }

    public final boolean isLimitAdTrackingEnabled() {
        return this.limitAdTracking;
    }

    @Override
    public String toString() {
        return "" + this.adId + ", isLimitAdTrackingEnabled=" + this.limitAdTracking;
    }
}
