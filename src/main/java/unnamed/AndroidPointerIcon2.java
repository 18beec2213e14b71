/*
 * Value object around one integer pointer icon type; equality, hashing and text form all come from
 * that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidPointerIcon2 implements PointerIconSource {
    public static final int $stable = 0;
    public final int type;

    public AndroidPointerIcon2(int n) {
        this.type = n;
    }

    @Override
    public boolean equals(Object thatObj) {
        if (this == thatObj) {
            return true;
        } else {
            Class<?> cls;
            if (thatObj != null) {
                cls = thatObj.getClass();
            } else {
                cls = null;
            }

            // Compares exact runtime classes, so null (class null) or any object of another class
            // gives false.
            if (!Intrinsics.areEqual(AndroidPointerIcon2.class, cls)) {
                return false;
            } else {
                AndroidPointerIcon2 that = (AndroidPointerIcon2) thatObj;
                return this.type == that.type;
            }
        }
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The type itself serves as the hash, which agrees with equals comparing only the type.
        return this.type;
    }

    @Override
    public String toString() {
        return ComposeHelpers.concatWithInt(this.type, "AndroidPointerIcon(type=", ")");
    }
}
