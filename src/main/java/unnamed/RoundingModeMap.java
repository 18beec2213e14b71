/*
 * Lookup table from RoundingMode ordinal to a case number from 1 to 8, filled once when the class
 * loads, for use by a switch over rounding modes. Each entry is set inside its own try. If a
 * constant is missing at runtime, its slot stays 0 and class initialization does not fail.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeMap {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // The array is sized by values().length so every ordinal fits, and any slot not assigned
        // below stays 0.
        int[] iArr = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = iArr;
        try {
            // For example, the slot at UNNECESSARY's ordinal gets case number 1, and the last
            // assignment gives HALF_DOWN case number 8.
            iArr[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
    }
}
