/*
 * Static entry points that forward duration, offset and time strings, and millisecond values, to
 * conversion routines in the video ad library, so callers do not reach into that internal class
 * themselves.
 */
package unnamed;

public final class DurationConverter {
    public static final long TIME_UNSET = -1L;
    public static final DurationConverter INSTANCE = new DurationConverter();

    public static final long convertDurationStringToMillis(String duration) {
        return com.naver.ads.internal.video.v.a(duration);
    }

    public static final String convertMillisToString(long millis) {
        return com.naver.ads.internal.video.v.a(millis);
    }

    public static final long convertOffsetStringToMillis(String offset, long duration) {
        return com.naver.ads.internal.video.v.a(offset, duration);
    }

    public static final long convertStringToMillis(String time) {
        return com.naver.ads.internal.video.v.b(time);
    }
}
