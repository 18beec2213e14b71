/*
 * Immutable holder for a drag's clip data, optional local state object and integer flags.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.ClipData;

public final class DragPayload {
    public static final int $stable = 8;
    public final ClipData clipData;
    public final int flags;
    public final Object localState;

    public DragPayload(ClipData clipData, Object obj, int i) {
        this.clipData = clipData;
        this.localState = obj;
        this.flags = i;
    }

    // Default-arguments constructor: set bits in the mask select the default values.
    public DragPayload(ClipData clipData, Object obj, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 6 sets both bits and yields (clipData, null, 0), while a mask of
        // 0 keeps obj and i as passed.
        this(clipData, (i2 & 2) != 0 ? null : obj, (i2 & 4) != 0 ? 0 : i);
    }

    public final ClipData getClipData() {
        return this.clipData;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final Object getLocalState() {
        return this.localState;
    }
}
