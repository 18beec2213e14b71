/*
 * Converts a count in a kotlin.time DurationUnit to milliseconds, saturating at
 * 4611686018427387903 (2^62 - 1) instead of overflowing. It also maps each unit to a short suffix.
 * Units finer than milliseconds have no multiplier and are reported through
 * Diagnostics.throwIllegalStateMessage.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.time.DurationUnit;

public class DurationUnitKt extends DurationUnitBase {
    public static final long convertDurationUnitToMilliseconds(long j, DurationUnit durationUnit) {
        long millisMultiplier;
        if (durationUnit == DurationUnit.DAYS) {
            millisMultiplier = 86400000;
        } else if (durationUnit == DurationUnit.HOURS) {
            millisMultiplier = 3600000;
        } else if (durationUnit != DurationUnit.MINUTES) {
            if (durationUnit == DurationUnit.SECONDS) {
                millisMultiplier = 1000;
            } else if (durationUnit != DurationUnit.MILLISECONDS) {
                Diagnostics.throwIllegalStateMessage(durationUnit, "Wrong unit for millisMultiplier: ");
                return 0;
            } else {
                millisMultiplier = 1;
            }
        } else {
            millisMultiplier = 60000;
        }
        // Fast paths: zero stays zero, a count of one is just the multiplier, and a multiplier of
        // one only needs the cap.
        if (j == 0) {
            return 0L;
        }
        if (j == 1) {
            return RangesKt.coerceAtMost(millisMultiplier, 4611686018427387903L);
        }
        if (millisMultiplier == 1) {
            return RangesKt.coerceAtMost(j, 4611686018427387903L);
        }
        // Bit width of the product decides whether the multiplication can overflow
        int numberOfLeadingZeros = 128 - Long.numberOfLeadingZeros(j) - Long.numberOfLeadingZeros(millisMultiplier);
        // Example: 10^9 days has 30 significant bits, and 86400000 has 27. Their sum of 57 is
        // below 63, so the plain product of 8.64e16 fits.
        if (numberOfLeadingZeros < 63) {
            return j * millisMultiplier;
        }
        // A total width of 64 or more means the product is at least 2^62, already above the cap,
        // so the cap is returned without multiplying.
        if (numberOfLeadingZeros > 63) {
            return 4611686018427387903L;
        }
        // At exactly 63 bits the product is below 2^63 and fits in a long, but it may still exceed
        // the cap.
        return RangesKt.coerceAtMost(j * millisMultiplier, 4611686018427387903L);
    }

    /**
     * Unlike the millisecond conversion, this also covers micro- and nanoseconds.
     */
    public static final String shortName(DurationUnit durationUnit) {
        String str;
        switch (durationUnit) {
            case DAYS:
                str = "d";
                break;
            case HOURS:
                str = "h";
                break;
            case MINUTES:
                str = "m";
                break;
            case SECONDS:
                str = "s";
                break;
            case MILLISECONDS:
                str = "ms";
                break;
            case NANOSECONDS:
                str = "ns";
                break;
            case MICROSECONDS:
                str = "us";
                break;
            default:
                Diagnostics.throwIllegalStateMessage(durationUnit, "Unknown unit: ");
                return null;
        }
        return str;
    }
}
