/*
 * Value holder for a pan shortcut: a direction plus a pan offset in Dp, stored as a raw float.
 * Equality, hashing and the text form are all built from both fields.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import me.saket.telephoto.zoomable.HardwareShortcutDetector$ShortcutEvent$PanDirection;

public final class PanShortcutEvent implements ZoomDefaults {
    public static final int $stable = 0;
    public final HardwareShortcutDetector$ShortcutEvent$PanDirection direction;
    public final float panOffset;

    public PanShortcutEvent(HardwareShortcutDetector$ShortcutEvent$PanDirection direction, float panOffset, DefaultConstructorMarker defaultConstructorMarker) {
        this.direction = direction;
        this.panOffset = panOffset;
    }

    public PanShortcutEvent(HardwareShortcutDetector$ShortcutEvent$PanDirection direction, float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks the offset as omitted, so the shared default pan offset replaces
        // f. With mask 0, f is kept; with mask 2, f is ignored even if it was given.
        this(direction, (i & 2) != 0 ? ZoomDefaults.Companion.getDefaultPanOffset_D9Ej5fM() : f, null);
    }

    public final float getPanOffset_D9Ej5fM() {
        return this.panOffset;
    }

    public final HardwareShortcutDetector$ShortcutEvent$PanDirection getDirection() {
        return this.direction;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanShortcutEvent)) {
            return false;
        }
        PanShortcutEvent panShortcutEvent = (PanShortcutEvent) other;
        // Directions are compared by reference, and the offsets are then compared with Dp
        // equality.
        if (this.direction != panShortcutEvent.direction) {
            return false;
        }
        return Dp.equals_impl0(this.panOffset, panShortcutEvent.panOffset);
    }

    public int hashCode() {
        // Combines the two hashes by multiplying the direction hash by 31 and adding the Dp hash
        // of the offset, so equal events hash alike.
        return (this.direction.hashCode() * 31) + Dp.hashCode_impl(this.panOffset);
    }

    public String toString() {
        return "Pan(direction=" + this.direction + ", panOffset=" + Dp.toString_impl(this.panOffset) + ")";
    }
}
