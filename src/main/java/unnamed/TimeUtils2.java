/*
 * Measures elapsed time on the boot clock. Callers store getLogTime, and getElapsedMillis later
 * turns the nanosecond difference into milliseconds. Example: 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimeUtils2 {

    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    public static double getElapsedMillis(long logTime) {
        return (getLogTime() - logTime) * NANOS_TO_MILLIS;
    }

    public static long getLogTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
