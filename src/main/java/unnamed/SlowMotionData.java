/*
 * Immutable-style metadata holding slow-motion segments, which must be in order without overlap.
 * Equality, hashing and text all come from the segment list.
 */
package unnamed;

import java.util.List;

public final class SlowMotionData implements Metadata {
    public final List segments;

    public SlowMotionData(List list) {
        this.segments = list;
        boolean overlapping = false;
        // An empty list passes at once, since there is nothing to compare.
        if (!list.isEmpty()) {
            long lastEndTimeMs = ((SlowMotionSegment) list.get(0)).endTimeMs;
            for (int i = 1; i < list.size(); i++) {
                // For example, segments [0,100] then [50,200] fail because 50 < 100, while [0,100]
                // then [100,200] pass because a start equal to the previous end is allowed.
                if (((SlowMotionSegment) list.get(i)).startTimeMs < lastEndTimeMs) {
                    overlapping = true;
                    break;
                }
                lastEndTimeMs = ((SlowMotionSegment) list.get(i)).endTimeMs;
            }
        }
        // The checkArgument call rejects the list when any overlap was found.
        Assertions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                // The exact class must match, and then two instances are equal when their segment
                // lists are equal in order.
                if (SlowMotionData.class == obj.getClass()) {
                    SlowMotionData slowMotionData = (SlowMotionData) obj;
                    return this.segments.equals(slowMotionData.segments);
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        return "SlowMotion: segments=".concat(this.segments.toString());
    }
}
