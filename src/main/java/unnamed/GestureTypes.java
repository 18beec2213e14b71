/*
 * Accessors that return GestureType's integer codes for unknown, press, release and move gestures.
 * The constructor takes only a marker and keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GestureTypes {
    public GestureTypes(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getUnknown_4ZHQPSE() {
        return GestureType.access$getUnknown$cp();
    }

    public final int getPress_4ZHQPSE() {
        return GestureType.press;
    }

    public final int getRelease_4ZHQPSE() {
        return GestureType.release;
    }

    public final int getMove_4ZHQPSE() {
        return GestureType.move;
    }
}
