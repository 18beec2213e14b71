/*
 * Holds one layout event as an immutable record: ad call id, view id, timestamp, type, JSON text
 * and an optional ad type. It has value equality, hashing, text output, componentN accessors and
 * copy helpers in the form of a Kotlin data class. Every field except timeMillis and adType is
 * required. The constructor and copy dereference them, so a null fails at once with
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutCaptureEvent {
    public final String adCallId;
    public final String adType;
    public final String json;
    public final String viewId;
    public final long timeMillis;
    public final com.naver.gfpsdk.internal.n7 type;

    /**
     * Each set bit in mask keeps the event's current field in place of the argument: 1 adCallId, 2
     * viewId, 4 timeMillis, 8 type, 16 json, 32 adType. For example, mask 62 (2+4+8+16+32) keeps
     * everything but adCallId and yields a copy with only a new call id. The trailing Object is
     * ignored.
     */
    public static LayoutCaptureEvent copy$default(LayoutCaptureEvent event, String adCallId, String viewId, long timeMillis, com.naver.gfpsdk.internal.n7 type, String json, String adType, int mask, Object unused) {
        if ((mask & 1) != 0) {
            adCallId = event.adCallId;
        }

        if ((mask & 2) != 0) {
            viewId = event.viewId;
        }

        if ((mask & 4) != 0) {
            timeMillis = event.timeMillis;
        }

        if ((mask & 8) != 0) {
            type = event.type;
        }

        if ((mask & 16) != 0) {
            json = event.json;
        }

        if ((mask & 32) != 0) {
            adType = event.adType;
        }

        return event.copy(adCallId, viewId, timeMillis, type, json, adType);
    }

    public final LayoutCaptureEvent copy(String adCallId, String viewId, long timeMillis, com.naver.gfpsdk.internal.n7 type, String json, String adType) {
        // getClass() on each required argument throws NullPointerException on null; adType is not
        // checked and may be null.
        adCallId.getClass();
        viewId.getClass();
        type.getClass();
        json.getClass();
        return new LayoutCaptureEvent(adCallId, viewId, timeMillis, type, json, adType);
    }

    /**
     * component1 through component6 return the fields in the same order copy takes them, for
     * destructuring.
     */
    public final String component1() {
        return this.adCallId;
    }

    public LayoutCaptureEvent(String adCallId, String viewId, long timeMillis, com.naver.gfpsdk.internal.n7 type, String json, String adType) {
        super();
        adCallId.getClass();
        viewId.getClass();
        type.getClass();
        json.getClass();
        this.adCallId = adCallId;
        this.viewId = viewId;
        this.timeMillis = timeMillis;
        this.type = type;
        this.json = json;
        this.adType = adType;
    }

    /**
     * Defaulting constructor: bit 32 in mask forces adType to null whatever was passed. Other bits
     * and the marker have no effect.
     */
    public LayoutCaptureEvent(String adCallId, String viewId, long timeMillis, com.naver.gfpsdk.internal.n7 type, String json, String adType, int mask, DefaultConstructorMarker marker) {
        this(adCallId, viewId, timeMillis, type, json, (mask & 32) != 0 ? null : adType);
    }

    public final String getAdCallId() {
        return this.adCallId;
    }

    public final String component2() {
        return this.viewId;
    }

    public final long component3() {
        return this.timeMillis;
    }

    public final com.naver.gfpsdk.internal.n7 component4() {
        return this.type;
    }

    public final String component5() {
        return this.json;
    }

    public final String component6() {
        return this.adType;
    }

    public final String getViewId() {
        return this.viewId;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final com.naver.gfpsdk.internal.n7 getType() {
        return this.type;
    }

    public final String getJson() {
        return this.json;
    }

    public final String getAdType() {
        return this.adType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LayoutCaptureEvent)) {
            return false;
        } else {
            LayoutCaptureEvent other = (LayoutCaptureEvent)obj;
            if (!Intrinsics.areEqual(this.adCallId, other.adCallId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.viewId, other.viewId)) {
                return false;
            } else if (this.timeMillis != other.timeMillis) {
                // type is compared by reference, while the string fields use the null-tolerant
                // Intrinsics.areEqual.
                return false;
            } else if (this.type != other.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.json, other.json)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.adType, other.adType);
            }
        }
    }

    public int hashCode() {
        // Folds the fields in with factor 31, in the same order as equals. HashCodes.mixString
        // combines the running value with a string, and Long.hashCode adds the timestamp. A null
        // adType contributes 0, so it is the only field that may be null here.
        int result = HashCodes.mixString(this.adCallId.hashCode() * 31, 31, this.viewId);
        int withTime = (Long.hashCode(this.timeMillis) + result) * 31;
        result = HashCodes.mixString((this.type.hashCode() + withTime) * 31, 31, this.json);
        String adType = this.adType;
        int adTypeHash;
        if (adType != null) {
            adTypeHash = adType.hashCode();
        } else {
            adTypeHash = 0;
        }

        return result + adTypeHash;
    }

    public String toString() {
        // The text is labelled ViewLayoutEvent, not with the class name. The last field and the
        // closing ')' go through StringBuilderHelper.appendLast.
        StringBuilder builder = new StringBuilder("ViewLayoutEvent(adCallId=");
        builder.append(this.adCallId);
        builder.append(", viewId=");
        builder.append(this.viewId);
        builder.append(", timeMillis=");
        builder.append(this.timeMillis);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", json=");
        builder.append(this.json);
        builder.append(", adType=");
        return StringBuilderHelper.appendLast(builder, this.adType, ')');
    }
}
