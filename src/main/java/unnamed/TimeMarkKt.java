package unnamed;

public abstract class TimeMarkKt {
    public static boolean hasNotPassedNow(TimePoint mark) {
        return DurationValue.isNegative_impl(mark.elapsedNow_UwyO8pc());
    }

    public static boolean hasPassedNow(TimePoint mark) {
        return !DurationValue.isNegative_impl(mark.elapsedNow_UwyO8pc());
    }

    public static TimePoint minus_LRDsOJo(TimePoint mark, long duration) {
        return mark.plus_LRDsOJo(DurationValue.unaryMinus_UwyO8pc(duration));
    }

    public static TimePoint plus_LRDsOJo(TimePoint mark, long duration) {
        return new AdjustedTimePoint(mark, duration, null);
    }
}
