/*
 * Wraps a platform PointerIcon as a PointerIconSpec, with equality, hashing and the string form
 * all based on the wrapped icon.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.PointerIcon;

public final class AndroidPointerIcon implements PointerIconSpec {
    public static final int $stable = 0;
    public final PointerIcon pointerIcon;

    public AndroidPointerIcon(PointerIcon pointerIcon) {
        this.pointerIcon = pointerIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null other gives a null class, which fails the exact class check below and returns
        // false.
        Class<?> cls = other != null ? other.getClass() : null;
        Class<AndroidPointerIcon> cls2 = AndroidPointerIcon.class;
        if (!Intrinsics.areEqual(cls2, cls)) {
            return false;
        }
        // Intrinsics.areEqual accepts null icons on either side.
        return Intrinsics.areEqual(this.pointerIcon, ((AndroidPointerIcon) other).pointerIcon);
    }

    public final PointerIcon getPointerIcon() {
        return this.pointerIcon;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this throws NullPointerException when the wrapped icon is null.
        return this.pointerIcon.hashCode();
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(pointerIcon=" + this.pointerIcon + ')';
    }
}
