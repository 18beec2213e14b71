/*
 * Supplies platform clocks: wall time in milliseconds, elapsed time since boot in milliseconds
 * (counting sleep), and a monotonic nanosecond counter. It also wraps a Handler on the given
 * looper and callback in a subscription.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class SystemClockSource implements TimeSource {
    @Override
    public final long zza() {
        return System.currentTimeMillis();
    }

    @Override
    public final long zzb() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long zzc() {
        return System.nanoTime();
    }

    @Override
    public final Subscription zzd(Looper looper, Handler.Callback callback) {
        return new HandlerBackedSubscription(new Handler(looper, callback));
    }
}
