/*
 * getLastFrameNanos ignores its clock and always returns Long.MIN_VALUE.
 */
package unnamed;

public abstract class FrameTimes {
    public static long getLastFrameNanos(FrameClock frameClock) {
        return Long.MIN_VALUE;
    }
}
