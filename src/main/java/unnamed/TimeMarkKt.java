/*
 * Helpers for Kotlin's TimeMark that test whether a mark is still ahead of now and shift a mark by
 * a Duration passed as a raw long.
 */
package unnamed;

import kotlin.time.TimeMark;

public abstract class TimeMarkKt {
    public static boolean hasNotPassedNow(TimeMark mark) {
        // elapsedNow is negative while the mark lies in the future, so an elapsed time of exactly
        // zero already counts as passed.
        return DurationValue.isNegative_impl(mark.elapsedNow_UwyO8pc());
    }

    public static boolean hasPassedNow(TimeMark mark) {
        return !DurationValue.isNegative_impl(mark.elapsedNow_UwyO8pc());
    }

    public static TimeMark minus_LRDsOJo(TimeMark mark, long duration) {
        // Subtraction is done as addition of the negated duration.
        return mark.plus_LRDsOJo(DurationValue.unaryMinus_UwyO8pc(duration));
    }

    public static TimeMark plus_LRDsOJo(TimeMark mark, long duration) {
        return new AdjustedTimePoint(mark, duration, null);
    }
}
