/*
 * Holds shared Compose pointer icons for four common cursor types, and builds new icons from a raw
 * type id or from an existing Android PointerIcon.
 */
package unnamed;

import android.view.PointerIcon;

public abstract class PointerIcons {
    /**
     * These ids are Android's PointerIcon types: arrow 1000, hand 1002, crosshair 1007 and text
     * 1008.
     */
    public static final AndroidPointerIcon2 DEFAULT = new AndroidPointerIcon2(1000);
    public static final AndroidPointerIcon2 CROSSHAIR = new AndroidPointerIcon2(1007);
    public static final AndroidPointerIcon2 TEXT = new AndroidPointerIcon2(1008);
    public static final AndroidPointerIcon2 HAND = new AndroidPointerIcon2(1002);

    public static final ComposePointerIcon PointerIcon(int i) {
        // Each call makes a new instance, whereas the getters below return the shared ones.
        return new AndroidPointerIcon2(i);
    }

    public static final ComposePointerIcon PointerIcon(PointerIcon pointerIcon) {
        return new AndroidPointerIcon(pointerIcon);
    }

    public static final ComposePointerIcon getPointerIconCrosshair() {
        return CROSSHAIR;
    }

    public static final ComposePointerIcon getPointerIconDefault() {
        return DEFAULT;
    }

    public static final ComposePointerIcon getPointerIconHand() {
        return HAND;
    }

    public static final ComposePointerIcon getPointerIconText() {
        return TEXT;
    }
}
