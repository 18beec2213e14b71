/*
 * Singleton check that the raw X and Y coordinate bits of one MotionEvent pointer both fall below
 * a fixed limit.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator {
    public static final MotionEventValidator INSTANCE = new MotionEventValidator();

    public final boolean isValidMotionEvent(MotionEvent event, int i) {
        // Masking with Integer.MAX_VALUE drops the sign bit, so -5f and 5f give the same result.
        return (Float.floatToRawIntBits(event.getRawX(i)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(event.getRawY(i)) & Integer.MAX_VALUE) < 2139095040;
    }
}
