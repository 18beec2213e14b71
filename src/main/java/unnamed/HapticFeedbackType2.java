/*
 * Exposes a fixed set of named haptic feedback type values through INSTANCE. Each value is built
 * once by passing an integer code to HapticFeedbackType.constructor_impl and is stored as a static
 * int. The codes are not contiguous, but each name has its own distinct code, so no two names
 * compare equal. Each getter returns its matching field, so code using the getters and code
 * reading the fields see identical values.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

public final class HapticFeedbackType2 {
    public static final int $stable = 0;
    public static final HapticFeedbackType2 INSTANCE = new HapticFeedbackType2();
    /**
     * constructor_impl yields a plain int, as the field type shows, so comparing two of these
     * types is plain integer equality.
     */
    public static final int confirm = HapticFeedbackType.constructor_impl(16);
    public static final int contextClick = HapticFeedbackType.constructor_impl(6);
    public static final int gestureEnd = HapticFeedbackType.constructor_impl(13);
    public static final int gestureThresholdActivate = HapticFeedbackType.constructor_impl(23);
    public static final int keyboardTap = HapticFeedbackType.constructor_impl(3);
    public static final int longPress = HapticFeedbackType.constructor_impl(0);
    public static final int reject = HapticFeedbackType.constructor_impl(17);
    public static final int segmentFrequentTick = HapticFeedbackType.constructor_impl(27);
    public static final int segmentTick = HapticFeedbackType.constructor_impl(26);
    public static final int textHandleMove = HapticFeedbackType.constructor_impl(9);
    public static final int toggleOff = HapticFeedbackType.constructor_impl(22);
    public static final int toggleOn = HapticFeedbackType.constructor_impl(21);
    public static final int virtualKey = HapticFeedbackType.constructor_impl(1);

    /**
     * Getters return the static fields unchanged; none computes or caches anything.
     */
    public final int getConfirm_5zf0vsI() {
        return confirm;
    }

    public final int getContextClick_5zf0vsI() {
        return contextClick;
    }

    public final int getGestureEnd_5zf0vsI() {
        return gestureEnd;
    }

    public final int getGestureThresholdActivate_5zf0vsI() {
        return gestureThresholdActivate;
    }

    public final int getKeyboardTap_5zf0vsI() {
        return keyboardTap;
    }

    public final int getLongPress_5zf0vsI() {
        return longPress;
    }

    public final int getReject_5zf0vsI() {
        return reject;
    }

    public final int getSegmentFrequentTick_5zf0vsI() {
        return segmentFrequentTick;
    }

    public final int getSegmentTick_5zf0vsI() {
        return segmentTick;
    }

    public final int getTextHandleMove_5zf0vsI() {
        return textHandleMove;
    }

    public final int getToggleOff_5zf0vsI() {
        return toggleOff;
    }

    public final int getToggleOn_5zf0vsI() {
        return toggleOn;
    }

    public final int getVirtualKey_5zf0vsI() {
        return virtualKey;
    }
}
