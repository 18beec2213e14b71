/*
 * Value object for a zoom shortcut event, made of a zoom direction, a zoom factor and a centroid
 * offset packed in a long. A second constructor fills in defaults chosen by a bit mask. Equality,
 * hashing and toString all cover the same three fields. The factor is compared with Float.compare
 * and the centroid through Offset's helpers.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.internal.DefaultConstructorMarker;

import me.saket.telephoto.zoomable.HardwareShortcutDetector$ShortcutEvent$ZoomDirection;

public final class ZoomShortcutEvent implements ShortcutEvent {
    public static final int $stable = 0;
    public final HardwareShortcutDetector$ShortcutEvent$ZoomDirection direction;
    public final float zoomFactor;
    public final long centroid;

    public ZoomShortcutEvent(HardwareShortcutDetector$ShortcutEvent$ZoomDirection direction, float zoomFactor, long centroid,
            DefaultConstructorMarker marker) {
        this.direction = direction;
        this.zoomFactor = zoomFactor;
        this.centroid = centroid;
    }

    // Bits 2 and 4 of the mask select the default zoom factor and centroid.
    public ZoomShortcutEvent(HardwareShortcutDetector$ShortcutEvent$ZoomDirection direction, float zoomFactor, long centroid,
            int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 gives a factor of 0.2 and an unspecified centroid, mask 2 replaces
        // only the factor, and mask 0 keeps both arguments.
        this(direction, (mask & 2) != 0 ? 0.2F : zoomFactor,
                (mask & 4) != 0 ? Offset.Companion.getUnspecified_F1C5BW0() : centroid, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomShortcutEvent)) {
            return false;
        }
        ZoomShortcutEvent event = (ZoomShortcutEvent) other;
        if (direction != event.direction) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which is not
        // how == behaves.
        if (Float.compare(zoomFactor, event.zoomFactor) != 0) {
            return false;
        }
        if (!Offset.equals_impl0(centroid, event.centroid)) {
            return false;
        }
        return true;
    }

    public final long getCentroid_F1C5BW0() {
        return centroid;
    }

    public final HardwareShortcutDetector$ShortcutEvent$ZoomDirection getDirection() {
        return direction;
    }

    public final float getZoomFactor() {
        return zoomFactor;
    }

    @Override
    public int hashCode() {
        // Starts from the direction's hash times 31. HashCodes.mixFloat folds in the factor and
        // the centroid's hash is added last, so equal events get equal hashes.
        int result = this.direction.hashCode() * 31;
        int withZoom = HashCodes.mixFloat(zoomFactor, result, 31);
        return Offset.hashCode_impl(centroid) + withZoom;
    }

    @Override
    public String toString() {
        // The builder already holds everything up to "centroid=", and
        // StringBuilders.appendAndBuild is handed the centroid text and the closing parenthesis.
        return StringBuilders.appendAndBuild(Offset.toString_impl(centroid), ")",
                new StringBuilder("Zoom(direction=").append(direction).append(", zoomFactor=").append(zoomFactor)
                        .append(", centroid="));
    }
}
