/*
 * Packs a pointer's screen-absolute coordinates from a MotionEvent into a Compose Offset value.
 */
package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.geometry.Offset;

public final class RawPointerOffsets {
    public static final RawPointerOffsets INSTANCE = new RawPointerOffsets();

    /**
     * [MotionEvent]의 원시 좌표(rawX, rawY)를 하나의 [long] 값으로 묶어 반환합니다.
     */
    public final long toRawOffset_dBAh8RU(MotionEvent $this$toRawOffset_u2ddBAh8RU, int index) {
        long high = Float.floatToRawIntBits($this$toRawOffset_u2ddBAh8RU.getRawX(index));
        long low = Float.floatToRawIntBits($this$toRawOffset_u2ddBAh8RU.getRawY(index));
        // X bits fill the upper 32 bits and Y bits the lower; masking stops a sign-extended
        // negative Y, such as -1f with bits 0xBF800000, from overwriting X.
        return Offset.constructor_impl((high << 32) | (((long) low) & 0xffffffffL));
    }
}
