/*
 * Stamps event-log entries with times and forwards them to the EventLogger: logAt passes a
 * caller-given code and time, while logCurrentTime and logWithTime both send code -1 with the
 * clock's current time. getInstance takes an instance from AdsComponentRegistry for the given
 * context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzfr;
import com.google.android.gms.common.util.Clock;

public final class TimedEventLogger {
    public final Clock clock;
    public final EventLogger logger;

    public TimedEventLogger(Clock clock, EventLogger logger) {
        this.clock = clock;
        this.logger = logger;
    }

    public static TimedEventLogger getInstance(Context context) {
        return AdsComponentRegistry.zzb(context).timedEventLogger();
    }

    public final void logAt(int eventCode, long timestampMillis) {
        this.logger.zza(eventCode, timestampMillis);
    }

    public final void logCurrentTime() {
        long currentTimeMillis = ((Clock) this.clock).currentTimeMillis();
        this.logger.zza(-1, currentTimeMillis);
    }

    public final void logWithTime(zzfr networkEvent) {
        long currentTimeMillis = ((Clock) this.clock).currentTimeMillis();
        this.logger.zza(-1, currentTimeMillis);
    }
}
